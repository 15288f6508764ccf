package com.google.firebase.functions;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import errors.ErrorLists;
import io.flutter.plugins.firebase.auth.b0_2;

// Hands a finished sign-in to the channel callback (tag 21, the only use).
public final class f_2<T> implements OnCompleteListener<T> {
    final b0_2 callback;

    public f_2(b0_2 callback, int tag) {
        this.callback = callback;
    }

    public void onComplete(Task<T> task) {
        if (task.isSuccessful()) callback.success(task.getResult());
        else callback.a(ErrorLists.wrapError(task.getException()));
    }
}
