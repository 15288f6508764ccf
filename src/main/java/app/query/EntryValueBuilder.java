/*
 * Protobuf lite builder for EntryValue, seeded with the message passed in.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class EntryValueBuilder extends GeneratedMessageLite.Builder<EntryValue, EntryValueBuilder> {
    public EntryValueBuilder(EntryValue message) {
        super(message);
    }
}
