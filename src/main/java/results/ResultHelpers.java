/*
 * Sends a failure to a snapshot callback, which wraps it as an error reply.
 */
package results;

import mapcallbacks.SnapshotCallback;

public final class ResultHelpers {
    public static void fail(SnapshotCallback callback, Throwable error) {
        callback.invoke(error);
    }
}
