/*
 * Two mutable public strings, set after construction; both start null.
 */
package io.flutter.plugins.firebase.auth;

// Phone assertion data from Dart: verification id and code.
public final class PhoneAssertionData {
    public String verificationId, smsCode;
}
