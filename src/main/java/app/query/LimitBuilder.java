/*
 * Raw-typed builder that adds nothing of its own; construction and building come entirely from
 * GeneratedMessageLite.Builder.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LimitBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LimitBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
