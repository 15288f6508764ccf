/*
 * Success listener for a Task of ZXing Result lists, such as BarcodeImageDetector.process returns.
 * An empty list, meaning no barcodes, is still handed on, because that Task succeeds.
 */
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.zxing.Result;
import java.util.List;
import scanner.ScanResultHandler;

// Hands the detector's result to the ScanResultHandler. (one tag)
public final class DetectionSuccessListener implements OnSuccessListener<List<Result>> {
    private final ScanResultHandler handler;

    public DetectionSuccessListener(ScanResultHandler handler, int tag) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(List<Result> barcodes) {
        handler.handle(barcodes);
    }
}
