/*
 * Protobuf lite builder for Value, seeded with the message passed in.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class ValueBuilder extends GeneratedMessageLite.Builder<Value, ValueBuilder> {
    public ValueBuilder(Value message) {
        super(message);
    }
}
