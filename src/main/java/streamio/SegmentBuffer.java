/*
 * Each write grows the array to size plus the new length and copies the bytes after the existing
 * ones.
 */
package streamio;

import java.util.Arrays;

public final class SegmentBuffer {
    public long size;
    byte[] data = new byte[0];

    public void write(byte[] bytes) {
        data = Arrays.copyOf(data, (int) size + bytes.length);
        System.arraycopy(bytes, 0, data, (int) size, bytes.length);
        size += bytes.length;
    }
}
