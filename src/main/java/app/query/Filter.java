package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Filter extends GeneratedMessageLite<Filter, FilterBuilder> {
    private static final Filter DEFAULT_INSTANCE = new Filter();
    private static final Parser<Filter> PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
    // Oneof filter_type: the case is the FilterType number of the filter held, 0 for none.
    private int filterTypeCase_ = 0;
    private Object filterType_;

    static {
        registerDefaultInstance(Filter.class, DEFAULT_INSTANCE);
    }

    public static Filter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCompositeFilter(Filter filter, CompositeFilter compositeFilter) {
        setFilterType(filter, compositeFilter, 1);
    }

    public static void setFieldFilter(Filter filter, FieldFilter fieldFilter) {
        setFilterType(filter, fieldFilter, 2);
    }

    public static void setUnaryFilter(Filter filter, UnaryFilter unaryFilter) {
        setFilterType(filter, unaryFilter, 3);
    }

    private static void setFilterType(Filter filter, Object value, int filterTypeCase) {
        value.getClass();
        filter.filterType_ = value;
        filter.filterTypeCase_ = filterTypeCase;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Filter();
            case NEW_BUILDER:
                return new FilterBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"filterType_", "filterTypeCase_", CompositeFilter.class, FieldFilter.class, UnaryFilter.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000", objArr);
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

    public static FilterBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
