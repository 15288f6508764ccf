package io.flutter.plugins.firebase.auth;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;

// Answers one channel call; an error comes already wrapped.
public final class b0_2 {
    final ArrayList<Object> wrapped;
    final BasicMessageChannel.Reply<Object> reply;

    public b0_2(ArrayList<Object> wrapped, BasicMessageChannel.Reply<Object> reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    public void success(Object result) {
        wrapped.add(0, result);
        reply.reply(wrapped);
    }

    public void a(Object error) {
        reply.reply(error);
    }
}
