/*
 * Handles one detection result: non-empty barcodes go to the controller's event sink as maps of
 * text and format name, then the frame is closed and any corrected bitmap is recycled.
 */
package scanner;

import android.graphics.Bitmap;
import camera.CameraFrame;
import com.google.zxing.Result;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Ref;
import vision.VisionImage;

public final class ScanResultHandler {
    private final ScannerController controller;
    private final CameraFrame frame;
    private final Ref.ObjectRef<Bitmap> correctedBitmap;

    public ScanResultHandler(ScannerController controller, CameraFrame frame, VisionImage image,
            Ref.ObjectRef<Bitmap> correctedBitmap) {
        this.controller = controller;
        this.frame = frame;
        this.correctedBitmap = correctedBitmap;
    }

    public void handle(List<Result> barcodes) {
        // An empty result sends nothing, but the cleanup below still runs.
        if (!barcodes.isEmpty()) {
            List<Object> found = new ArrayList<>();
            for (Result barcode : barcodes) {
                // Map.of makes immutable maps and throws if the text is null.
                found.add(Map.of("text", barcode.getText(), "format", barcode.getBarcodeFormat().name()));
            }
            controller.sink.success(found);
        }
        frame.close();
        // Recycling after sending is possible because the maps hold only strings.
        if (correctedBitmap.element != null) {
            correctedBitmap.element.recycle();
        }
    }
}
