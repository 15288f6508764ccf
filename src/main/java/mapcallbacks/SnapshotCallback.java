/*
 * Turns an outcome into a channel reply: a SuccessValue becomes an immutable one-element list,
 * anything else is cast to Throwable and wrapped by ErrorLists.
 */
package mapcallbacks;

import errors.ErrorLists;
import io.flutter.plugin.common.BasicMessageChannel;
import java.util.Collections;
import outcome.SuccessValue;

// Answers the map channel's snapshot call.
public final class SnapshotCallback {
    final BasicMessageChannel.Reply<Object> reply;

    public SnapshotCallback(BasicMessageChannel.Reply<Object> reply) {
        this.reply = reply;
    }

    public void invoke(Object outcome) {
        reply.reply(outcome instanceof SuccessValue
                ? Collections.singletonList(((SuccessValue) outcome).value)
                : ErrorLists.wrapError((Throwable) outcome));
    }
}
