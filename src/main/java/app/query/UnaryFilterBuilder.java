/*
 * Protobuf lite builder for UnaryFilter, seeded with the message passed in.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class UnaryFilterBuilder extends GeneratedMessageLite.Builder<UnaryFilter, UnaryFilterBuilder> {
    public UnaryFilterBuilder(UnaryFilter message) {
        super(message);
    }
}
