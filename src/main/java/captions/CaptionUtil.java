/*
 * Pulls closed-caption bytes out of SEI messages and writes each block as a key-frame sample to
 * every SampleQueue. consume reads each message's coded type and size and checks the registered
 * user data header. Messages that match go to consumeCcData, which copies the entries it counts.
 */
package captions;

import bytes.PayloadBuffer;
import java.util.Arrays;
import readers.SampleQueue;

public final class CaptionUtil {
    // SEI messages: cc_data of ATSC (GA94) and DirecTV user data goes to the outputs.
    public static void consume(long timeUs, PayloadBuffer buffer, SampleQueue[] outputs) {
        while (buffer.bytesLeft() > 1) {
            int type = readCoded(buffer);
            int size = readCoded(buffer);
            // A size past the data, or -1 from a cut-off header, ends the parse.
            if (size < 0 || size > buffer.bytesLeft()) return;
            // The message end is fixed before any header read, so the cursor lands there however
            // far the checks got.
            int next = buffer.position + size;
            // user_data_registered_itu_t_t35: country, provider, [user id | one byte], type code
            if (type == 4 && size >= 8 && buffer.readUnsignedByte() == 0xB5) {
                int provider = buffer.readUnsignedShort();
                boolean cc = provider == 0x2F;
                if (cc) {
                    buffer.position++;
                } else {
                    cc = provider == 0x31
                            && (buffer.readUnsignedShort() << 16 | buffer.readUnsignedShort()) == 0x47413934;
                }
                if (cc && buffer.readUnsignedByte() == 3) consumeCcData(timeUs, buffer, outputs);
            }
            buffer.position = next;
        }
    }

    public static void consumeCcData(long timeUs, PayloadBuffer buffer, SampleQueue[] outputs) {
        int first = buffer.readUnsignedByte();
        if ((first & 0x40) == 0) return;
        // The low five bits count 3-byte entries: a first byte of 0x43 passes the 0x40 test and
        // gives 3*3 = 9 bytes.
        int size = (first & 0x1F) * 3;
        buffer.position++;
        byte[] cc = Arrays.copyOfRange(buffer.data, buffer.position, buffer.position + size);
        buffer.position += size;
        for (SampleQueue output : outputs) output.sample(timeUs, SampleQueue.FLAG_KEY_FRAME, cc);
    }

    // A run of 0xFF bytes plus a last byte, summed; -1 past the end.
    private static int readCoded(PayloadBuffer buffer) {
        int value = 0;
        int b;
        do {
            if (buffer.bytesLeft() == 0) return -1;
            b = buffer.readUnsignedByte();
            // For example, 0xFF, 0xFF, 0x10 gives 255+255+16 = 526.
            value += b;
        } while (b == 0xFF);
        return value;
    }
}
