// Stand-in for Firebase Auth PhoneAuthCredential: verification id and code.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    public final String verificationId, code;

    public PhoneAuthCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }
}
