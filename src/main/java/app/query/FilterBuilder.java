/*
 * Populates a Filter from one of three sub-builders. Each setter calls copyOnWrite() and then
 * build() on the given sub-builder before storing the result.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FilterBuilder extends GeneratedMessageLite.Builder<Filter, FilterBuilder> implements MessageLiteOrBuilder {
    public final void setCompositeFilter(CompositeFilterBuilder compositeFilterBuilder) {
        copyOnWrite();
        // The sub-builder is built at this moment, so edits made to it after this call do not
        // reach the filter.
        Filter.setCompositeFilter(this.instance, compositeFilterBuilder.build());
    }

    public final void setFieldFilter(FieldFilterBuilder fieldFilterBuilder) {
        copyOnWrite();
        Filter.setFieldFilter(this.instance, fieldFilterBuilder.build());
    }

    public final void setUnaryFilter(UnaryFilterBuilder unaryFilterBuilder) {
        copyOnWrite();
        Filter.setUnaryFilter(this.instance, unaryFilterBuilder.build());
    }

    /**
     * Passing a message that is not a Filter fails the cast with ClassCastException.
     */
    public FilterBuilder(GeneratedMessageLite lite) {
        super((Filter) lite);
    }
}
