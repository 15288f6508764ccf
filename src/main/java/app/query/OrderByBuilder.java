/*
 * Sets an OrderBy's direction and field after copyOnWrite(), so any message already built stays
 * unchanged.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OrderByBuilder extends GeneratedMessageLite.Builder<OrderBy, OrderByBuilder> implements MessageLiteOrBuilder {
    public final void setDirection(Direction direction) {
        copyOnWrite();
        OrderBy.setDirection(this.instance, direction);
    }

    /**
     * Takes a whole FieldReference rather than a path string and stores it through
     * OrderBy.setField.
     */
    public final void setFieldPath(FieldReference fieldReference) {
        copyOnWrite();
        OrderBy.setField(this.instance, fieldReference);
    }

    public OrderByBuilder(GeneratedMessageLite lite) {
        super((OrderBy) lite);
    }
}
