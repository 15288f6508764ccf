/*
 * Runs task bodies through TaskRunner, which picks an action by an int tag, against RPC channel,
 * stream and transport objects, and checks counters and fields after each synchronous run(). The
 * counter n counts callback calls, and the HttpTransport t is built with a direct executor, so its
 * effects show as soon as run() returns.
 */
package app;

import static org.junit.Assert.*;

import app.dispatch.TaskRunner;
import holders.LongHolder;
import java.net.*;
import org.junit.Test;
import rpcinternal.*;
import rpcnet.*;

public class RpcTasksTest {
    int n;
    /**
     * Runnable::run executes submitted work at once on the calling thread.
     */
    HttpTransport t = new HttpTransport(Runnable::run, () -> n++);

    static void run(Object o, int k) {
        new TaskRunner(o, k).run();
    }

    @Test
    public void channel() {
        run(new ReadyNotifier(() -> n++), 1);
        run(new ListenerNotifier(() -> n++), 2);
        var s = new RetryingStream(() -> n++);
        run(s, 9);
        s.closed = true;
        run(s, 9);
        var k = new KeepAliveTimer(() -> n++);
        k.pendingFuture = new java.util.concurrent.FutureTask<>(k::fire, 0);
        run(k, 7);
        k.stopwatch.start();
        run(k, 7);
        // n reaches 4: one call each from the ready notifier, the listener notifier, the open
        // stream and the keep-alive timer, while the closed stream adds nothing; the tag-7 runs
        // also clear pendingFuture.
        assertTrue(n == 4 && k.pendingFuture == null);
        s.buffer.add("a");
        var sub = new Substream(s);
        // Tag 10 copies the stream's buffered messages into the target substream's messages.
        run(new SubstreamTask(new Substream(s), sub), 10);
        assertEquals(s.buffer, sub.messages);
        var c = new ChannelImpl("localhost");
        var r = new TaskRunner(new ResolverRefresh(c), 5);
        c.syncContext.execute(r);
        // Before the resolver is started, the refresh leaves addresses null.
        assertNull(c.nameResolver.addresses);
        c.resolverStarted = true;
        // Once the resolver is started, a direct run throws IllegalStateException, while the same
        // runner executed by syncContext resolves localhost to a loopback address.
        assertThrows(IllegalStateException.class, r::run);
        c.syncContext.execute(r);
        assertTrue(c.nameResolver.addresses[0].isLoopbackAddress());
        // Tag 4 puts the channel into idle and marks its resolver as not started.
        run(new ChannelTask(c), 4);
        assertTrue(c.idle && !c.resolverStarted);
        var sc = new SubchannelImpl(c.syncContext);
        sc.shutdownTransport = t;
        // Tag 3 shuts the old transport down with a status whose description ends in "change" and
        // clears the subchannel's reference to it.
        run(new AddressUpdate(sc), 3);
        assertNull(sc.shutdownTransport);
        assertTrue(t.shutdownStatus.description.endsWith("change"));
        run(new ConnectionRequest(sc), 8);
        assertTrue(sc.connecting);
        // Tag 6 shuts the subchannel down with the channel's shared status object.
        run(new SubchannelShutdown(sc), 6);
        assertSame(ChannelImpl.SHUTDOWN_STATUS, sc.shutdownStatus);
    }

    @Test
    public void transport() throws Exception {
        t.pendingStreams.add(() -> n++);
        // Tag 11 runs the wrapped tag-14 runner against t, whose pending stream increments n.
        run(new DeferredTransportStart(new TaskRunner(t, 14)), 11);
        var ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Socket c = new Socket(ss.getInetAddress(), ss.getLocalPort()), s = ss.accept();
        var a = new AsyncWriteSink(t, new streamio.ByteSink(c.getOutputStream()), c);
        a.buffer.write("hi".getBytes());
        run(a, 12);
        // readAllBytes returns only at end of stream, so the flush also closed the client socket
        // c.
        assertEquals("hi", new String(s.getInputStream().readAllBytes()));
        // The new sink reuses c's closed stream, so its write fails: socket s is closed and t gets
        // a shutdown status.
        a = new AsyncWriteSink(t, a.sink, s);
        a.buffer.write(new byte[1]);
        run(a, 12);
        assertTrue(n == 2 && s.isClosed() && t.shutdownStatus != null);
        var logs = new java.util.ArrayList<>();
        // The filter collects each log record's level, and because logs.add returns true every
        // record is still logged.
        SharedBackoff.LOG.setFilter(r -> logs.add(r.getLevel()));
        var b = new SharedBackoff("time", 100);
        var h = new LongHolder(b, 100);
        run(h, 13);
        run(h, 13);
        // Two tag-13 runs with 100 leave the shared value at 200.
        assertEquals(200, b.value.get());
        b.value.set(Long.MAX_VALUE);
        run(new LongHolder(b, Long.MAX_VALUE), 13);
        // Adding Long.MAX_VALUE to Long.MAX_VALUE stays at the maximum instead of wrapping
        // negative, and two warnings are logged in all.
        assertEquals(Long.MAX_VALUE, b.value.get());
        assertEquals("[WARNING, WARNING]", "" + logs);
    }
}
