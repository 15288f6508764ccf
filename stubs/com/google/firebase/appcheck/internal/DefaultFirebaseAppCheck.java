// Stand-in for App Check DefaultFirebaseAppCheck: caches the latest token.
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckToken;

public class DefaultFirebaseAppCheck {
    public AppCheckToken cachedToken;

    public static Task<AppCheckToken> c(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
        appCheck.cachedToken = token;
        return Tasks.forResult(token);
    }
}
