/*
 * Collects Value entries for an ArrayValue message. Each mutator first calls copyOnWrite(), so a
 * message already returned by build() is left unchanged, and then hands the private instance to
 * ArrayValue's static helpers, which copy an unmodifiable list before changing it.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

public final class ArrayValueBuilder extends GeneratedMessageLite.Builder<ArrayValue, ArrayValueBuilder> implements ArrayValueOrBuilder {
    public final void addAllValues(List list) {
        copyOnWrite();
        ArrayValue.addAllValues(this.instance, list);
    }

    public final void addValues(Value value) {
        // A null value throws NullPointerException inside ArrayValue.addValues.
        copyOnWrite();
        ArrayValue.addValues(this.instance, value);
    }

    public final Value getValues(int i) {
        return this.instance.getValues(i);
    }

    public final void removeValues(int i) {
        copyOnWrite();
        ArrayValue.removeValues(this.instance, i);
    }

    public final int getValuesCount() {
        return this.instance.getValuesCount();
    }

    @Override // app.query.ArrayValueOrBuilder
    public final List getValuesList() {
        return Collections.unmodifiableList(this.instance.getValuesList());
    }

    public ArrayValueBuilder(GeneratedMessageLite lite) {
        super((ArrayValue) lite);
    }
}
