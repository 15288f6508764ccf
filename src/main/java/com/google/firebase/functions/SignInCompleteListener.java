/*
 * Turns a finished Task into a channel reply. Success sends the result, and failure sends the
 * exception wrapped by ErrorLists.wrapError. getResult is read only after isSuccessful, because it
 * throws on a failed task.
 */
package com.google.firebase.functions;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import errors.ErrorLists;
import io.flutter.plugins.firebase.auth.ChannelReply;

// Hands a finished sign-in to the channel callback (tag 21, the only use).
public final class SignInCompleteListener<T> implements OnCompleteListener<T> {
    final ChannelReply callback;

    public SignInCompleteListener(ChannelReply callback, int tag) {
        this.callback = callback;
    }

    public void onComplete(Task<T> task) {
        if (task.isSuccessful()) callback.success(task.getResult());
        else callback.error(ErrorLists.wrapError(task.getException()));
    }
}
