/*
 * Holds a final reference to one SubchannelHandle.
 */
package rpcinternal;

import rpc.SubchannelHandle;

public final class ConnectionRequest {
    public final SubchannelHandle subchannel;

    public ConnectionRequest(SubchannelHandle subchannel) {
        this.subchannel = subchannel;
    }
}
