// Stand-in for Firebase Auth MultiFactorAssertion: proof of a second factor.
package com.google.firebase.auth;

public class MultiFactorAssertion {
    public final PhoneAuthCredential credential;

    public MultiFactorAssertion(PhoneAuthCredential credential) {
        this.credential = credential;
    }
}
