// Stand-in for Firebase Auth PhoneAuthProvider: makes phone credentials.
package com.google.firebase.auth;

public class PhoneAuthProvider {
    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }
}
