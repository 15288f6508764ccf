/*
 * Pairs an owner substream with another substream, both final.
 */
package rpcinternal;

public final class SubstreamTask {
    public final Substream owner;
    public final Substream substream;

    public SubstreamTask(Substream owner, Substream substream) {
        this.owner = owner;
        this.substream = substream;
    }
}
