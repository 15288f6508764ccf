/*
 * Holds a final reference to one SubchannelImpl.
 */
package rpcinternal;

public final class SubchannelShutdown {
    public final SubchannelImpl subchannel;

    public SubchannelShutdown(SubchannelImpl subchannel) {
        this.subchannel = subchannel;
    }
}
