/*
 * Completes a CallbackToFutureAdapter future with the TotalCaptureResult when a capture finishes.
 * completer must be set before then, or a NullPointerException is thrown.
 */
package capture;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class RequestCompleteListener extends CameraCaptureSession.CaptureCallback {
    public CallbackToFutureAdapter.Completer<Object> completer;

    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        completer.set(result);
    }
}
