/*
 * Finds every barcode in a VisionImage with ZXing and returns them as an already finished Task.
 * decode builds a luminance source from the bitmap when one is set, or else from the media image's
 * Y plane. It then reads all codes through a hybrid binarizer. process turns the list or the
 * exception into a successful or failed Task.
 */
package barcodes;

import android.media.Image;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import java.util.Arrays;
import java.util.List;
import vision.VisionImage;

public final class BarcodeImageDetector {
    // Decodes on the thread that hands in the frame; the task's listeners run on the main thread.
    public Task<List<Result>> process(VisionImage image) {
        try {
            return Tasks.forResult(decode(image));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private static List<Result> decode(VisionImage image) throws Exception {
        LuminanceSource source;
        if (image.bitmap != null) {
            // One int per pixel, filled row by row with stride width, so 640x480 needs 307200.
            int[] pixels = new int[image.width * image.height];
            image.bitmap.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height);
            source = new RGBLuminanceSource(image.width, image.height, pixels);
        } else {
            // The Y plane is the luminance, rows rowStride apart.
            Image.Plane luma = image.image.getPlanes()[0];
            byte[] data = new byte[luma.getBuffer().remaining()];
            luma.getBuffer().get(data);
            // rowStride is the data width and image.width is the crop, so row padding is skipped:
            // stride 704 and width 640 drop 64 bytes a row.
            source = new PlanarYUVLuminanceSource(data, luma.getRowStride(), image.height, 0, 0,
                    image.width, image.height, false);
        }
        try {
            return Arrays.asList(new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source))));
        } catch (NotFoundException e) {
            // Finding no barcode is not an error: the Task succeeds with an empty list.
            return List.of();
        }
    }
}
