/*
 * Protobuf lite builder for CompositeFilter, seeded with the message passed in.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class CompositeFilterBuilder extends GeneratedMessageLite.Builder<CompositeFilter, CompositeFilterBuilder> {
    public CompositeFilterBuilder(CompositeFilter message) {
        super(message);
    }
}
