// Stand-in for Firebase Auth MultiFactorResolver: finishes its user's second-factor sign-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MultiFactorResolver {
    public final Object user;

    public MultiFactorResolver(Object user) {
        this.user = user;
    }

    /**
     * Skips code verification, which Firebase performs server-side.
     */
    public Task<AuthResult> resolveSignIn(MultiFactorAssertion assertion) {
        return assertion == null ? Tasks.forException(new IllegalArgumentException("No assertion"))
                : Tasks.forResult(new AuthResult(user));
    }
}
