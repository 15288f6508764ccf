/*
 * Holds an unstarted stopwatch, a slot for a pending future and a ping sender, which fire runs on
 * the caller's thread.
 */
package rpcinternal;

import com.google.common.base.Stopwatch;
import java.util.concurrent.Future;

public final class KeepAliveTimer {
    public final Stopwatch stopwatch = Stopwatch.createUnstarted();
    final Runnable pingSender;
    public Future<?> pendingFuture;

    public KeepAliveTimer(Runnable pingSender) {
        this.pingSender = pingSender;
    }

    public void fire() {
        pingSender.run();
    }
}
