/*
 * Holds one mutable int, ioErrorType, and has no behaviour.
 */
package app.callbacks;

public class PlaybackMetricsListener {
    public int ioErrorType;
}
