package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class CompositeFilter extends GeneratedMessageLite<CompositeFilter, CompositeFilterBuilder> {
    private static final CompositeFilter DEFAULT_INSTANCE = new CompositeFilter();
    private static final Parser<CompositeFilter> PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
        registerDefaultInstance(CompositeFilter.class, DEFAULT_INSTANCE);
    }

    public static CompositeFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CompositeFilter();
            case NEW_BUILDER:
                return new CompositeFilterBuilder(DEFAULT_INSTANCE);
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

    public static CompositeFilterBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
