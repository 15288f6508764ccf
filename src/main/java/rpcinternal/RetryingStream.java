/*
 * Buffers sent messages so each substream can catch up through drain.
 */
package rpcinternal;

import java.util.ArrayList;
import java.util.List;

public final class RetryingStream {
    public interface Listener {
        void notifyReady();
    }

    public final Listener masterListener;
    // Sent messages, replayed to each new attempt.
    public final List<Object> buffer = new ArrayList<>();
    public boolean closed;

    public RetryingStream(Listener masterListener) {
        this.masterListener = masterListener;
    }

    public synchronized void drain(Substream substream) {
        // Copies only the messages the substream lacks: with 5 buffered and 3 already held, items
        // 3 and 4 are appended.
        substream.messages.addAll(buffer.subList(substream.messages.size(), buffer.size()));
    }
}
