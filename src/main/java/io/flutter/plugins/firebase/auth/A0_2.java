package io.flutter.plugins.firebase.auth;

// Phone assertion data from Dart: verification id and code.
public final class A0_2 {
    public String a, b;
}
