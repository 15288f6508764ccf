/*
 * Inverts a bitmap's colours into a new ARGB_8888 bitmap and leaves the source as it was.
 */
package bitmaps;

import android.graphics.Bitmap;

public final class BitmapTransforms {
    // A new bitmap with inverted colours, so light-on-dark codes can be read.
    public static Bitmap transform(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            // Flips red, green and blue but keeps alpha: 0xFF102030 becomes 0xFFEFDFCF.
            pixels[i] ^= 0xFFFFFF;
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
