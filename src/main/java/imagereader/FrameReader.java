/*
 * Frames arrive through onFrame, which queues them and notifies the listener; acquireLatestImage
 * returns the newest frame and closes every older one, and release closes a frame and frees its
 * slot.
 */
package imagereader;

import camera.CameraFrame;
import java.util.ArrayDeque;

// Holds arriving camera frames until acquired; at most maxImages may be out at once.
public final class FrameReader {
    private final int maxImages;
    private final FrameReaderListener listener;
    private final ArrayDeque<CameraFrame> queue = new ArrayDeque<>();
    private int acquired;

    public FrameReader(int maxImages, FrameReaderListener listener) {
        this.maxImages = maxImages;
        this.listener = listener;
    }

    // Called for each new camera frame.
    public void onFrame(CameraFrame frame) {
        synchronized (this) {
            queue.addLast(frame);
        }
        // The listener runs after the lock is dropped, so other threads are not blocked during its
        // work.
        listener.onLatestImage(this);
    }

    public synchronized CameraFrame acquireLatestImage() {
        // With maxImages 2 and two frames out, a third acquire throws until one is released.
        if (acquired == maxImages) throw new IllegalStateException("maxImages frames already acquired");
        CameraFrame latest = queue.pollLast();
        // An empty queue returns null without counting an acquisition.
        if (latest == null) return null;
        while (!queue.isEmpty()) queue.pollFirst().close();
        acquired++;
        return latest;
    }

    public synchronized void release(CameraFrame frame) {
        acquired--;
        frame.close();
    }
}
