/*
 * Wrapping keeps a null or Throwable result distinguishable from a failure.
 */
package outcome;

// A successful outcome; a failed one is the Throwable itself.
public final class SuccessValue {
    public final Object value;

    public SuccessValue(Object value) {
        this.value = value;
    }
}
