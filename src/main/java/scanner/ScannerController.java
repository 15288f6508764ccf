/*
 * Holds the scanner's event sink and detection settings: NORMAL speed, a timeout of 250, throttle
 * and bitmap-input flags, and a detector.
 */
package scanner;

import barcodes.BarcodeImageDetector;
import detection.DetectionSpeed;
import io.flutter.plugin.common.EventChannel;

public final class ScannerController {
    public final EventChannel.EventSink sink;
    public DetectionSpeed detectionSpeed = DetectionSpeed.NORMAL;
    public boolean isThrottled;
    public boolean useBitmapInput;
    public BarcodeImageDetector detector = new BarcodeImageDetector();
    public long detectionTimeout = 250;

    public ScannerController(EventChannel.EventSink sink) {
        this.sink = sink;
    }
}
