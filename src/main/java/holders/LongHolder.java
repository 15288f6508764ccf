/*
 * Pairs an owner object with an immutable long value.
 */
package holders;

public final class LongHolder {
    public final Object owner;
    public final long value;

    public LongHolder(Object owner, long value) {
        this.owner = owner;
        this.value = value;
    }
}
