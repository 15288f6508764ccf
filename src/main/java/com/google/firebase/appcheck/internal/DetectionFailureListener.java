/*
 * Failure listener for a detection Task. It reports the exception to controller.sink under the
 * code BARCODE_ERROR with null details, and an exception without a message passes null.
 */
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.OnFailureListener;
import scanner.ScannerController;

// Sends a failed detection to the controller's sink as an error. (one tag)
public final class DetectionFailureListener implements OnFailureListener {
    private final ScannerController controller;

    public DetectionFailureListener(ScannerController controller, int tag) {
        this.controller = controller;
    }

    @Override
    public void onFailure(Exception e) {
        controller.sink.error("BARCODE_ERROR", e.getMessage(), null);
    }
}
