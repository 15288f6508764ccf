// Stand-in for Firestore FirebaseFirestoreException: a Firestore failure.
package com.google.firebase.firestore;

/**
 * No error Code here; Firestore's constructors all require one.
 */
public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
