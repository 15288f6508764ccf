package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class OrderBy extends GeneratedMessageLite<OrderBy, OrderByBuilder> {
    private static final OrderBy DEFAULT_INSTANCE = new OrderBy();
    private static final Parser<OrderBy> PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
    private int bitField0_;
    private FieldReference field_;
    private int direction_;

    static {
        registerDefaultInstance(OrderBy.class, DEFAULT_INSTANCE);
    }

    public static OrderBy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setField(OrderBy orderBy, FieldReference fieldReference) {
        fieldReference.getClass();
        orderBy.field_ = fieldReference;
        orderBy.bitField0_ |= 1;
    }

    public static void setDirection(OrderBy orderBy, Direction direction) {
        orderBy.direction_ = direction.getNumber();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OrderBy();
            case NEW_BUILDER:
                return new OrderByBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "field_", "direction_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\f", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default: // SET_MEMOIZED_IS_INITIALIZED
                return null;
        }
    }

    public static OrderByBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
