/*
 * Three parallel lists share one index per sample; the synchronized method appends to all three,
 * so they stay equal in length.
 */
package readers;

import java.util.ArrayList;

// A track's samples in arrival order: time, flags and bytes of each.
public final class SampleQueue {
    /**
     * Bit value for key frames within a sample's flags.
     */
    public static final int FLAG_KEY_FRAME = 1;
    public final ArrayList<Long> timesUs = new ArrayList<>();
    public final ArrayList<Integer> flags = new ArrayList<>();
    public final ArrayList<byte[]> data = new ArrayList<>();

    public synchronized void sample(long timeUs, int sampleFlags, byte[] bytes) {
        timesUs.add(timeUs);
        flags.add(sampleFlags);
        data.add(bytes);
    }
}
