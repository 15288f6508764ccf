/*
 * Wraps work so it runs at most once: whoever first swaps the reference to null gets it.
 */
package executor;

import java.util.concurrent.atomic.AtomicReference;

// Runs its work unless it was claimed first.
public class PendingCallback implements Runnable {
    public final AtomicReference<Runnable> reference;

    public PendingCallback(Runnable work) {
        reference = new AtomicReference<>(work);
    }

    @Override
    public void run() {
        // getAndSet makes claiming atomic, so a second run finds null and does nothing.
        Runnable work = reference.getAndSet(null);
        if (work != null) {
            work.run();
        }
    }
}
