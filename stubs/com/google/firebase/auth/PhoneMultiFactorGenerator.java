// Stand-in for Firebase Auth PhoneMultiFactorGenerator: makes phone assertions.
package com.google.firebase.auth;

public class PhoneMultiFactorGenerator {
    public static MultiFactorAssertion getAssertion(PhoneAuthCredential credential) {
        return new MultiFactorAssertion(credential);
    }
}
