/*
 * refresh looks up every address of the target, which can block; an unknown host leaves an empty
 * array instead of throwing.
 */
package rpcinternal;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class NameResolver {
    public final String target;
    /**
     * Null until the first refresh.
     */
    public InetAddress[] addresses;

    public NameResolver(String target) {
        this.target = target;
    }

    public void refresh() {
        try {
            addresses = InetAddress.getAllByName(target);
        } catch (UnknownHostException e) {
            addresses = new InetAddress[0];
        }
    }
}
