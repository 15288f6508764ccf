/*
 * Holds a final reference to one SubchannelImpl.
 */
package rpcinternal;

public final class AddressUpdate {
    public final SubchannelImpl subchannel;

    public AddressUpdate(SubchannelImpl subchannel) {
        this.subchannel = subchannel;
    }
}
