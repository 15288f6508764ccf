/*
 * Keeps the image and rotation behind the Info and Source interfaces, as lambdas that capture the
 * constructor arguments.
 */
package camera;

import android.media.Image;

/**
 * A frame the camera hands over: its image, which may be null, and the rotation it was taken at.
 */
public final class CameraFrame {
    public final Info info;
    public final Source imageSource;

    public CameraFrame(Image image, int rotationDegrees) {
        info = () -> rotationDegrees;
        imageSource = () -> image;
    }

    /**
     * Closes the image when there is one; with a null image, close does nothing.
     */
    public void close() {
        Image image = imageSource.mediaImage();
        if (image != null) {
            image.close();
        }
    }

    public interface Info {
        int rotationDegrees();
    }

    public interface Source {
        Image mediaImage();
    }
}
