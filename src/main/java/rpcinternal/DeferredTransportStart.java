/*
 * Stores a start task and runs it on the calling thread each time start is called.
 */
package rpcinternal;

public final class DeferredTransportStart {
    final Runnable startTask;

    public DeferredTransportStart(Runnable startTask) {
        this.startTask = startTask;
    }

    public void start() {
        startTask.run();
    }
}
