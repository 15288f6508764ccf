/*
 * Sets a FieldReference's path after copyOnWrite(), so references built earlier keep their old
 * path.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldReferenceBuilder extends GeneratedMessageLite.Builder<FieldReference, FieldReferenceBuilder> implements MessageLiteOrBuilder {
    public final void setFieldPath(String str) {
        copyOnWrite();
        // A null path throws NullPointerException in the static setter.
        FieldReference.setFieldPath(this.instance, str);
    }

    public FieldReferenceBuilder(GeneratedMessageLite lite) {
        super((FieldReference) lite);
    }
}
