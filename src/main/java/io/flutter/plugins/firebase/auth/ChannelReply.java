/*
 * Sends one reply on a basic message channel: success puts the result in front of the prepared
 * list, while error sends its argument as is.
 */
package io.flutter.plugins.firebase.auth;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;

// Answers one channel call; an error comes already wrapped.
public final class ChannelReply {
    final ArrayList<Object> wrapped;
    final BasicMessageChannel.Reply<Object> reply;

    public ChannelReply(ArrayList<Object> wrapped, BasicMessageChannel.Reply<Object> reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    public void success(Object result) {
        // Inserts into the given list itself, so the reply is that same list.
        wrapped.add(0, result);
        reply.reply(wrapped);
    }

    public void error(Object error) {
        reply.reply(error);
    }
}
