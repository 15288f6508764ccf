/*
 * Receives a PayloadBuffer together with its timeUs.
 */
package bytes;

public interface TimedPayloadConsumer {
    void dispatchEvent(long timeUs, PayloadBuffer buffer);
}
