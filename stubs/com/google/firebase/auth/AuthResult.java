// Stand-in for Firebase Auth AuthResult: the signed-in user.
package com.google.firebase.auth;

/**
 * A class here; Firebase Auth's AuthResult is an interface.
 */
public class AuthResult {
    public final Object user;

    public AuthResult(Object user) {
        this.user = user;
    }
}
