/*
 * Fills a MapValue. putAllFields merges entries into its mutable fields map, and the other setters
 * each pass one value to MapValue's static setters, all after copyOnWrite().
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public final class MapValueBuilder extends GeneratedMessageLite.Builder<MapValue, MapValueBuilder> implements MessageLiteOrBuilder {
    public final void putAllFields(Map map) {
        copyOnWrite();
        // Map.putAll replaces an existing entry when a key repeats, so the value passed later
        // wins.
        MapValue.getMutableFieldsMap(this.instance).putAll(map);
    }

    public final void setValue(EntryValue entryValue) {
        copyOnWrite();
        MapValue.setValue(this.instance, entryValue);
    }

    public final void setKey(String str) {
        copyOnWrite();
        MapValue.setKey(this.instance, str);
    }

    public final void setCount(int i) {
        copyOnWrite();
        MapValue.setCount(this.instance, i);
    }

    public MapValueBuilder(GeneratedMessageLite lite) {
        super((MapValue) lite);
    }
}
