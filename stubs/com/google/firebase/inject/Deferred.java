// Stand-in for Firebase Deferred: its handler gets the provider.
package com.google.firebase.inject;

/**
 * Unlike Firebase's Deferred, declares no whenAvailable method for registering a handler.
 */
public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
