/*
 * Serializes tasks without a dedicated thread: any caller adds to the queue, and if no one is
 * draining, it claims the drainer slot and runs the queued tasks in order.
 */
package rpcinternal;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class SyncContext {
    final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    final AtomicReference<Thread> drainer = new AtomicReference<>();

    public void execute(Runnable task) {
        queue.add(task);
        // The loop re-checks after releasing, so a task added just as the previous drainer let go
        // is not stranded.
        while (!queue.isEmpty() && drainer.compareAndSet(null, Thread.currentThread())) {
            try {
                for (Runnable r; (r = queue.poll()) != null; ) {
                    r.run();
                }
            } finally {
                drainer.set(null);
            }
        }
    }

    public void checkInContext() {
        // Only the thread now running queued tasks passes.
        if (drainer.get() != Thread.currentThread()) {
            throw new IllegalStateException("Not called from the sync context");
        }
    }
}
