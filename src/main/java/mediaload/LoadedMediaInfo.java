/*
 * Holds a single immutable int, dataType.
 */
package mediaload;

public final class LoadedMediaInfo {
    public final int dataType;

    public LoadedMediaInfo(int dataType) {
        this.dataType = dataType;
    }
}
