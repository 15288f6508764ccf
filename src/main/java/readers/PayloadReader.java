/*
 * Keeps the sample queues given at construction; the varargs array itself is stored.
 */
package readers;

public final class PayloadReader {
    public final SampleQueue[] outputs;

    public PayloadReader(SampleQueue... outputs) {
        this.outputs = outputs;
    }
}
