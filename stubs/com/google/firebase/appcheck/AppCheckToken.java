// Stand-in for App Check AppCheckToken: holds the token string.
package com.google.firebase.appcheck;

/**
 * Concrete here; App Check's AppCheckToken is abstract, with getToken and getExpireTimeMillis.
 */
public class AppCheckToken {
    public final String token;

    public AppCheckToken(String token) {
        this.token = token;
    }
}
