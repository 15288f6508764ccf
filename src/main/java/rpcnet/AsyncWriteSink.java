/*
 * Groups a segment buffer, the byte sink it is written to, the socket and the transport that
 * handles exceptions.
 */
package rpcnet;

import java.net.Socket;
import streamio.ByteSink;
import streamio.SegmentBuffer;

public final class AsyncWriteSink {
    public final HttpTransport exceptionHandler;
    /**
     * Each instance starts with its own empty buffer.
     */
    public final SegmentBuffer buffer = new SegmentBuffer();
    public final ByteSink sink;
    public final Socket socket;

    public AsyncWriteSink(HttpTransport exceptionHandler, ByteSink sink, Socket socket) {
        this.exceptionHandler = exceptionHandler;
        this.sink = sink;
        this.socket = socket;
    }
}
