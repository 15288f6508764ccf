/*
 * Feeds synthetic 64x64 camera frames of a QR code through CallbackRouter into ScannerController
 * and checks the sink events, image closing, throttling and surface handling. scan() renders the
 * code once into pixels and then packs it either as JPEG bytes or as a Y plane plus neutral chroma
 * planes inside the Img class. Successes and error messages both go into got in arrival order, so
 * each test idles the main looper before comparing.
 */
package app;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.graphics.*;
import android.media.Image;
import android.util.Size;
import android.view.Surface;
import app.callbacks.CallbackRouter;
import camera.*;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;
import io.flutter.plugin.common.EventChannel;
import io.flutter.view.TextureRegistry.SurfaceProducer;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.ExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import scanner.ScannerController;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    /**
     * Successes arrive as result lists and errors as their message strings, interleaved in order.
     */
    List<Object> got = new ArrayList<>();
    ScannerController c = new ScannerController(new EventChannel.EventSink() {
        public void success(Object e) { got.add(e); }
        public void error(String code, String m, Object d) { got.add(m); }
    });

    /**
     * Minimal Image with a fixed 64x64 size, format and plane bytes set by scan(), and a closed
     * flag recording whether the controller released it.
     */
    static class Img extends Image {
        int f; byte[][] d; boolean closed;
        public int getFormat() { return f; }
        public int getWidth() { return 64; }
        public int getHeight() { return 64; }
        public long getTimestamp() { return 0; }
        public int getTransform() { return 0; }
        public int getScalingMode() { return 0; }
        public void close() { closed = true; }
        public Plane[] getPlanes() {
            return Arrays.stream(d).map(b -> new Plane() {
                // The stride is the square root of the plane length: 4096 bytes give 64, and 1024
                // give 32, matching 4:2:0 chroma of a 64x64 frame.
                public int getRowStride() { return (int) Math.sqrt(b.length); }
                public int getPixelStride() { return 1; }
                public ByteBuffer getBuffer() { return ByteBuffer.wrap(b); }
            }).toArray(Plane[]::new);
        }
    }

    // Scans a 64x64 frame (256: JPEG, else square YUV planes) of a QR code, light on dark if inverted.
    Img scan(int format, boolean inverted, boolean narrowY) throws Exception {
        var m = new QRCodeWriter().encode("hi", BarcodeFormat.QR_CODE, 64, 64);
        int[] px = new int[4096];
        // Chroma filled with 128 is neutral, so the YUV frame is pure grayscale.
        byte[] y = new byte[4096], uv = new byte[1024];
        Arrays.fill(uv, (byte) 128);
        // Each module becomes Color.BLACK or -1 (white), and the comparison with inverted swaps
        // the two; the low bytes give Y values 0 and 255.
        for (int i = 0; i < 4096; i++) y[i] = (byte) (px[i] = m.get(i % 64, i / 64) != inverted ? Color.BLACK : -1);
        var jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(px, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        Img img = new Img();
        img.f = format;
        // narrowY puts the 1024-byte chroma plane in the Y slot, which is too small for a 64x64
        // crop.
        img.d = format == 256 ? new byte[][] {jpeg.toByteArray()} : new byte[][] {narrowY ? uv : y, uv, uv};
        new CallbackRouter(c, 0).onImageAvailable(new CameraFrame(img, 0));
        return img;
    }

    @Test
    public void decodesFrames() throws Exception {
        // Unrestricted speed lets all three frames be decoded back to back with no throttling.
        c.detectionSpeed = detection.DetectionSpeed.UNRESTRICTED;
        // Only the first frame takes the bitmap path; the JPEG and YUV frames after it are read
        // without bitmap input.
        c.useBitmapInput = true;
        scan(35, true, false);
        c.useBitmapInput = false;
        scan(256, false, false);
        Img yuv = scan(35, false, false);
        idleMainLooper();
        // Each success is a one-element list holding a text and format map, and all three inputs
        // give the same "hi" result.
        assertEquals(Collections.nCopies(3, List.of(Map.of("text", "hi", "format", "QR_CODE"))), got);
        // The controller closed the YUV Image after decoding it.
        assertTrue(yuv.closed);
    }

    @Test
    public void skipsThrottlesFailsAndRefuses() throws Exception {
        // A frame without an image is dropped without starting the throttle.
        new CallbackRouter(c, 0).onImageAvailable(new CameraFrame(null, 0));
        assertFalse(c.isThrottled);
        scan(35, false, true);
        // Right after the failed frame, the next valid frame is closed but yields no event, so got
        // holds only the crop error.
        assertTrue(scan(35, false, false).closed);
        idleMainLooper();
        assertEquals(List.of("Crop rectangle does not fit within image data."), got);
        // Advancing the main looper clock by detectionTimeout ends the throttle window.
        idleMainLooper(c.detectionTimeout, MILLISECONDS);
        assertFalse(c.isThrottled);
        // A format-17 frame makes the call throw IllegalArgumentException instead of sending an
        // error event.
        assertThrows(IllegalArgumentException.class, () -> scan(17, false, false));
    }

    @Test
    public void providesAndReleasesSurface() throws Exception {
        var s = new Surface(new SurfaceTexture(0));
        var req = new CameraSurfaceRequest(new Size(32, 24));
        // On a surface request the controller registers a producer callback first and then sets
        // the producer size, so got holds the callback at index 0 and the size at index 1.
        new CallbackRouter(c, new SurfaceProducer() {
            public void setCallback(Callback cb) { got.add(cb); }
            public void setSize(int w, int h) { got.add(new Size(w, h)); }
            public Surface getSurface() { return s; }
        }).onSurfaceRequest(req);
        assertEquals(req.resolution, got.get(1));
        ((SurfaceProducer.Callback) got.get(0)).onSurfaceCleanup();
        // The executor is shut down after the release, so its termination also waits for the release.
        var executor = CameraSurfaceRequest.class.getDeclaredField("executor");
        // The executor field is private, so it is read by reflection.
        executor.setAccessible(true);
        assertTrue(((ExecutorService) executor.get(req)).awaitTermination(1, SECONDS));
        // The surface taken from the producer was released, so it is no longer valid.
        assertFalse(s.isValid());
    }
}
