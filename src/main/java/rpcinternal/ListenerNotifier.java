/*
 * Holds a target exposing signalReady, declared as its own nested interface.
 */
package rpcinternal;

public final class ListenerNotifier {
    public interface Target {
        void signalReady();
    }

    public final Target target;

    public ListenerNotifier(Target target) {
        this.target = target;
    }
}
