/*
 * Reads big-endian values from a byte array, moving position toward limit.
 */
package bytes;

public final class PayloadBuffer {
    public final byte[] data;
    public int position;
    public int limit;

    public PayloadBuffer(byte[] data) {
        this.data = data;
        limit = data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Evaluated left to right, the first byte is high: 0x12 then 0x34 give 0x1234.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}
