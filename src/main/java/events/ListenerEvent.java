/*
 * A callback that applies one event to a listener passed as an untyped object.
 */
package events;

public interface ListenerEvent {
    void invoke(Object listener);
}
