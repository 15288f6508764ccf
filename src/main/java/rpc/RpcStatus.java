/*
 * Immutable code and description; withDescription returns a new status with the same code and
 * leaves this one unchanged.
 */
package rpc;

public final class RpcStatus {
    public static final RpcStatus UNAVAILABLE = new RpcStatus("UNAVAILABLE", null);
    public final String code, description;

    RpcStatus(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public RpcStatus withDescription(String description) {
        return new RpcStatus(code, description);
    }
}
