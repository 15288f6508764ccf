/*
 * Tracks streams against a concurrency limit and records a shutdown status; onException turns any
 * throwable into an UNAVAILABLE shutdown.
 */
package rpcnet;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import rpc.RpcStatus;
import rpcinternal.ManagedTransport;

public final class HttpTransport implements ManagedTransport {
    public final Object lock = new Object();
    public final Executor executor;
    public final Runnable readerTask;
    public final ArrayDeque<Runnable> pendingStreams = new ArrayDeque<>();
    public int maxConcurrentStreams;
    public int activeStreams;
    public RpcStatus shutdownStatus;

    public HttpTransport(Executor executor, Runnable readerTask) {
        this.executor = executor;
        this.readerTask = readerTask;
    }

    public void startPendingStreams() {
        // Starts queued streams in order until the limit is reached: with limit 2, one active and
        // three pending, only one starts.
        while (activeStreams < maxConcurrentStreams && !pendingStreams.isEmpty()) {
            activeStreams++;
            pendingStreams.poll().run();
        }
    }

    public void onException(Throwable t) {
        // The throwable's toString becomes the status description.
        shutdown(RpcStatus.UNAVAILABLE.withDescription(String.valueOf(t)));
    }

    @Override
    public void shutdown(RpcStatus status) {
        shutdownStatus = status;
    }
}
