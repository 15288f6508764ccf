/*
 * Pairs a FrameReader, made with a CallbackRouter bound to this controller, with a bounded ring of
 * CameraFrames kept oldest first. A full ring hands its head to reader.release before taking the
 * new frame.
 */
package capture;

import app.callbacks.CallbackRouter;
import camera.CameraFrame;
import imagereader.FrameReader;
import java.util.ArrayDeque;

// Zero shutter lag: keeps the newest frames so a capture can use one already taken.
public final class ZslController {
    public final FrameReader reader;
    public final RingBuffer ringBuffer;

    public ZslController(int capacity, int maxImages) {
        reader = new FrameReader(maxImages, new CallbackRouter(this, 0));
        ringBuffer = new RingBuffer(capacity);
    }

    public final class RingBuffer {
        public final ArrayDeque<CameraFrame> frames = new ArrayDeque<>();
        private final int capacity;

        RingBuffer(int capacity) {
            this.capacity = capacity;
        }

        // When full, the oldest frame is dropped and given back (closed) to the reader.
        public synchronized void enqueue(CameraFrame frame) {
            // Capacity 3 holding a, b and c: enqueuing d releases a and leaves b, c, d. Capacity
            // must be at least 1, because with 0 removeFirst throws on the empty deque.
            if (frames.size() == capacity) reader.release(frames.removeFirst());
            frames.addLast(frame);
        }
    }
}
