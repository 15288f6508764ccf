package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Value extends GeneratedMessageLite<Value, ValueBuilder> {
    private static final Value DEFAULT_INSTANCE = new Value();
    private static final Parser<Value> PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
        registerDefaultInstance(Value.class, DEFAULT_INSTANCE);
    }

    public static Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Value();
            case NEW_BUILDER:
                return new ValueBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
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

    public static ValueBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
