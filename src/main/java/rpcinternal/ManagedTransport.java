/*
 * A transport that can be shut down with a status; HttpTransport implements it.
 */
package rpcinternal;

import rpc.RpcStatus;

public interface ManagedTransport {
    void shutdown(RpcStatus status);
}
