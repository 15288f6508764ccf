/*
 * State changes run in the sync context: requestConnection queues a task that sets connecting only
 * while no shutdown status is recorded, and shutdown must already be in the context, recording the
 * status and clearing connecting.
 */
package rpcinternal;

import java.util.concurrent.Future;
import rpc.RpcStatus;
import rpc.SubchannelHandle;

public final class SubchannelImpl implements SubchannelHandle {
    public final SyncContext syncContext;
    public boolean connecting;
    public RpcStatus shutdownStatus;
    public ManagedTransport shutdownTransport;
    public Future<?> shutdownTask;

    public SubchannelImpl(SyncContext syncContext) {
        this.syncContext = syncContext;
    }

    @Override
    public void requestConnection() {
        // May run later on another thread that is draining the context, not before this call
        // returns.
        syncContext.execute(() -> connecting = shutdownStatus == null);
    }

    public void shutdown(RpcStatus status) {
        syncContext.checkInContext();
        shutdownStatus = status;
        connecting = false;
    }
}
