package app.query;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

public final class ArrayValue extends GeneratedMessageLite<ArrayValue, ArrayValueBuilder> implements ArrayValueOrBuilder {
    private static final ArrayValue DEFAULT_INSTANCE;
    private static volatile Parser<ArrayValue> PARSER = null;
    public static final int VALUES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Value> values_ = emptyProtobufList();

    static {
        ArrayValue arrayValue = new ArrayValue();
        DEFAULT_INSTANCE = arrayValue;
        GeneratedMessageLite.registerDefaultInstance(ArrayValue.class, arrayValue);
    }

    public static ArrayValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addValues(ArrayValue arrayValue, Value value) {
        arrayValue.getClass();
        value.getClass();
        Internal.ProtobufList<Value> protobufList = arrayValue.values_;
        if (!protobufList.isModifiable()) {
            arrayValue.values_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        arrayValue.values_.add(value);
    }

    public static void addAllValues(ArrayValue arrayValue, Iterable iterable) {
        Internal.ProtobufList<Value> protobufList = arrayValue.values_;
        if (!protobufList.isModifiable()) {
            arrayValue.values_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(iterable, arrayValue.values_);
    }

    public static void removeValues(ArrayValue arrayValue, int i) {
        Internal.ProtobufList<Value> protobufList = arrayValue.values_;
        if (!protobufList.isModifiable()) {
            arrayValue.values_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        arrayValue.values_.remove(i);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ArrayValue();
            case NEW_BUILDER:
                return new ArrayValueBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"values_", Value.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ArrayValue> parser = PARSER;
                if (parser == null) {
                    synchronized (ArrayValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ArrayValue getDefaultInstanceHandle() {
        return DEFAULT_INSTANCE;
    }

    public static ArrayValueBuilder newBuilder() {
        return (ArrayValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final Value getValues(int i) {
        return this.values_.get(i);
    }

    public final int getValuesCount() {
        return this.values_.size();
    }

    @Override // app.query.ArrayValueOrBuilder
    public final List getValuesList() {
        return this.values_;
    }
}
