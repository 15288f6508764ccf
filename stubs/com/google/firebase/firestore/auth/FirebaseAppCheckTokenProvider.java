// Stand-in for Firestore FirebaseAppCheckTokenProvider: keeps the App Check interop.
package com.google.firebase.firestore.auth;

import com.google.firebase.inject.Provider;

public class FirebaseAppCheckTokenProvider {
    public Object appCheck;

    public static void a(FirebaseAppCheckTokenProvider tokenProvider, Provider<?> provider) {
        tokenProvider.appCheck = provider.get();
    }
}
