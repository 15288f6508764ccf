/*
 * Keeps a channel's sync context and its target's name resolver; enterIdleMode marks the resolver
 * not started and the channel idle.
 */
package rpcinternal;

import rpc.RpcStatus;

public final class ChannelImpl {
    /**
     * Built once, at class load, from UNAVAILABLE.
     */
    public static final RpcStatus SHUTDOWN_STATUS = RpcStatus.UNAVAILABLE.withDescription("Channel shutdown invoked");
    public final SyncContext syncContext = new SyncContext();
    public final NameResolver nameResolver;
    public boolean resolverStarted;
    public boolean idle;

    public ChannelImpl(String target) {
        nameResolver = new NameResolver(target);
    }

    public void enterIdleMode() {
        resolverStarted = false;
        idle = true;
    }
}
