/*
 * write sends the first byteCount bytes of a segment buffer to the stream, then drops them by
 * copying the rest into a new array and lowering size.
 */
package streamio;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public final class ByteSink {
    final OutputStream out;

    public ByteSink(OutputStream out) {
        this.out = out;
    }

    public void write(long byteCount, SegmentBuffer source) throws IOException {
        int n = (int) byteCount;
        out.write(source.data, 0, n);
        // With size 10 and byteCount 4, the remaining 6 bytes become the new array.
        source.data = Arrays.copyOfRange(source.data, n, (int) source.size);
        source.size -= n;
    }

    public void close() throws IOException {
        out.close();
    }
}
