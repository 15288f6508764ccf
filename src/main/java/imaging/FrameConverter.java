/*
 * Turns a camera frame's media image into an ARGB bitmap: JPEG bytes are decoded whole, otherwise
 * each pixel is built from luma and chroma planes, with at reading bytes and clamp bounding each
 * channel.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.Image;
import camera.CameraFrame;
import java.nio.ByteBuffer;

public final class FrameConverter {
    // A JPEG frame is decoded; a YUV_420_888 frame is converted (BT.601).
    public static Bitmap toBitmap(CameraFrame frame) {
        Image image = frame.imageSource.mediaImage();
        Image.Plane[] p = image.getPlanes();
        if (image.getFormat() == ImageFormat.JPEG) {
            // The JPEG bytes come from the first plane only; copying them advances that buffer's
            // position.
            ByteBuffer buffer = p[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        int w = image.getWidth(), h = image.getHeight();
        int[] argb = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int l = at(p[0], x, y);
                // Chroma is sampled at half resolution, so pixel (5,3) reads chroma at (2,1);
                // subtracting 128 centres it on zero.
                int u = at(p[1], x / 2, y / 2) - 128;
                int v = at(p[2], x / 2, y / 2) - 128;
                // With l 100, u 0, v 50: red 170.1 rounds to 170, green 64.3 to 64, blue stays
                // 100.
                argb[y * w + x] = Color.rgb(clamp(l + 1.402f * v), clamp(l - 0.344f * u - 0.714f * v),
                        clamp(l + 1.772f * u));
            }
        }
        return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int at(Image.Plane plane, int x, int y) {
        // Absolute get ignores the buffer position; y times row stride plus x times pixel stride
        // finds the byte, and & 255 makes it unsigned.
        return plane.getBuffer().get(y * plane.getRowStride() + x * plane.getPixelStride()) & 255;
    }

    private static int clamp(float value) {
        // Rounds, then bounds to 0..255, so -3.4 gives 0 and 270 gives 255.
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
