/*
 * Lets callers read the value list from either a message or its builder.
 */
package app.query;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ArrayValueOrBuilder extends MessageLiteOrBuilder {
    List getValuesList();
}
