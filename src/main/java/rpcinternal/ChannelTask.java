/*
 * Holds a final reference to one ChannelImpl.
 */
package rpcinternal;

public final class ChannelTask {
    public final ChannelImpl channel;

    public ChannelTask(ChannelImpl channel) {
        this.channel = channel;
    }
}
