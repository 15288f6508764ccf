/*
 * One attempt's copy of its stream's messages, filled by RetryingStream.drain.
 */
package rpcinternal;

import java.util.ArrayList;
import java.util.List;

public final class Substream {
    public final RetryingStream stream;
    public final List<Object> messages = new ArrayList<>();

    public Substream(RetryingStream stream) {
        this.stream = stream;
    }
}
