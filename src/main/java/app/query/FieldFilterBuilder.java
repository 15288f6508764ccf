/*
 * Protobuf lite builder for FieldFilter, seeded with the message passed in.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class FieldFilterBuilder extends GeneratedMessageLite.Builder<FieldFilter, FieldFilterBuilder> {
    public FieldFilterBuilder(FieldFilter message) {
        super(message);
    }
}
