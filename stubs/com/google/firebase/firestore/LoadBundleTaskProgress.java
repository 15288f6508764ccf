// Stand-in for Firestore LoadBundleTaskProgress: a bundle load progress event.
package com.google.firebase.firestore;

/**
 * Empty here; Firestore's class reports byte and document counts.
 */
public class LoadBundleTaskProgress {
}
