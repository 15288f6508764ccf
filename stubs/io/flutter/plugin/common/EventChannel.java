// Stand-in for the Flutter engine's EventChannel: the engine hands in the EventSink.
package io.flutter.plugin.common;

public final class EventChannel {
    /**
     * Unlike Flutter's EventSink, this one has no endOfStream method.
     */
    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }
}
