/*
 * Sort direction for protobuf lite, each constant holding its wire number. UNRECOGNIZED holds -1,
 * and getNumber rejects it with IllegalArgumentException, so OrderBy.setDirection throws for it.
 */
package app.query;

import com.google.protobuf.Internal;

public enum Direction implements Internal.EnumLite {
    DIRECTION_UNSPECIFIED(0),
    ASCENDING(1),
    DESCENDING(2),
    UNRECOGNIZED(-1);

    private final int value;

    private Direction(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("UNRECOGNIZED has no number");
        }
        return this.value;
    }
}
