/*
 * A Runnable that shuts a subchannel down with a fixed status; it must run inside that
 * subchannel's sync context, or shutdown throws.
 */
package rpcinternal;

import rpc.RpcStatus;

public final class SubchannelShutdownTask implements Runnable {
    final SubchannelImpl subchannel;
    final RpcStatus status;

    public SubchannelShutdownTask(SubchannelImpl subchannel, RpcStatus status, int kind) {
        this.subchannel = subchannel;
        this.status = status;
    }

    @Override
    public void run() {
        subchannel.shutdown(status);
    }
}
