/*
 * Receives CameraFrame objects through onImageAvailable.
 */
package camera;

public interface FrameAnalyzer {
    void onImageAvailable(CameraFrame frame);
}
