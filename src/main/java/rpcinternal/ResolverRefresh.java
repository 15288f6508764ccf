/*
 * Holds a final reference to one ChannelImpl.
 */
package rpcinternal;

public final class ResolverRefresh {
    public final ChannelImpl channel;

    public ResolverRefresh(ChannelImpl channel) {
        this.channel = channel;
    }
}
