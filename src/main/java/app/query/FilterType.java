/*
 * Filter kinds, with FILTERTYPE_NOT_SET carrying 0 when no kind is chosen.
 */
package app.query;

public enum FilterType {
    COMPOSITE_FILTER(1),
    FIELD_FILTER(2),
    UNARY_FILTER(3),
    FILTERTYPE_NOT_SET(0);
    
    private final int value;

    private FilterType(int i) {
        this.value = i;
    }
}
