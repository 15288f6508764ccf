/*
 * Wraps one detector input frame as either a Bitmap or an android.media.Image plus its size;
 * exactly one of bitmap and image is set, and the rotation is validated but never stored.
 */
package vision;

import android.graphics.Bitmap;
import android.media.Image;

// The detector's input: a bitmap or a YUV image. ZXing finds 2D codes at any angle: rotation is only checked.
public final class VisionImage {
    public final Bitmap bitmap;
    public final Image image;
    public final int width;
    public final int height;

    public VisionImage(Bitmap bitmap, int rotation) {
        checkRotation(rotation);
        this.bitmap = bitmap;
        this.image = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    /**
     * Width and height come from the arguments here rather than being read from the Image.
     */
    public VisionImage(Image image, int width, int height, int rotation) {
        checkRotation(rotation);
        this.bitmap = null;
        this.image = image;
        this.width = width;
        this.height = height;
    }

    public static void checkRotation(int rotation) {
        // Only 0, 90, 180 and 270 pass: 360 fails the upper bound, -90 the lower one, and 45 the
        // modulo test.
        if (rotation < 0 || rotation > 270 || rotation % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation: " + rotation);
        }
    }
}
