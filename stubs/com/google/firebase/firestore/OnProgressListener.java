// Stand-in for Firestore OnProgressListener: gets each progress event.
package com.google.firebase.firestore;

public interface OnProgressListener<T> {
    void onProgress(T progress);
}
