/*
 * Holds a listener exposing onReady, declared as its own nested interface.
 */
package rpcinternal;

public final class ReadyNotifier {
    public interface Listener {
        void onReady();
    }

    public final Listener listener;

    public ReadyNotifier(Listener listener) {
        this.listener = listener;
    }
}
