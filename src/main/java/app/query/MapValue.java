package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Map;

public final class MapValue extends GeneratedMessageLite<MapValue, MapValueBuilder> {
    private static final MapValue DEFAULT_INSTANCE = new MapValue();
    private static final Parser<MapValue> PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
    private static final MapEntryLite<String, Value> FIELDS_ENTRY =
            MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());
    private int bitField0_;
    private MapFieldLite<String, Value> fields_ = MapFieldLite.emptyMapField();
    private String key_ = "";
    private EntryValue value_;
    private int count_;

    static {
        registerDefaultInstance(MapValue.class, DEFAULT_INSTANCE);
    }

    public static MapValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Map<String, Value> getMutableFieldsMap(MapValue mapValue) {
        if (!mapValue.fields_.isMutable()) {
            mapValue.fields_ = mapValue.fields_.mutableCopy();
        }
        return mapValue.fields_;
    }

    public static void setValue(MapValue mapValue, EntryValue entryValue) {
        entryValue.getClass();
        mapValue.value_ = entryValue;
        mapValue.bitField0_ |= 1;
    }

    public static void setKey(MapValue mapValue, String str) {
        str.getClass();
        mapValue.key_ = str;
    }

    public static void setCount(MapValue mapValue, int i) {
        mapValue.count_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MapValue();
            case NEW_BUILDER:
                return new MapValueBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "fields_", FIELDS_ENTRY, "key_", "value_", "count_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0001\u0000\u0000\u00012\u0002Ȉ\u0003\u1009\u0000\u0004\u0004", objArr);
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

    public static MapValueBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
