/*
 * The one call users make to ask a subchannel to connect.
 */
package rpc;

public interface SubchannelHandle {
    void requestConnection();
}
