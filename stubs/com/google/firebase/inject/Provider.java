// Stand-in for Firebase Provider: supplies a component.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
