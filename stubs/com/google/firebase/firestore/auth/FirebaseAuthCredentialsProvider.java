// Stand-in for Firestore FirebaseAuthCredentialsProvider: keeps the auth interop.
package com.google.firebase.firestore.auth;

import com.google.firebase.inject.Provider;

public class FirebaseAuthCredentialsProvider {
    public Object auth;

    public static void b(FirebaseAuthCredentialsProvider credentialsProvider, Provider<?> provider) {
        credentialsProvider.auth = provider.get();
    }
}
