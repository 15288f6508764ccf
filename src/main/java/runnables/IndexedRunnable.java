/*
 * Completes a CallbackToFutureAdapter completer with the observable's value as read when run
 * executes, not when constructed.
 */
package runnables;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import camera.AvailabilityObservable;

// Index 21, the only one: completes the completer with the observable's current value.
public final class IndexedRunnable implements Runnable {
    private final AvailabilityObservable observable;
    private final Completer<Object> completer;

    public IndexedRunnable(int index, AvailabilityObservable observable, Completer<Object> completer) {
        this.observable = observable;
        this.completer = completer;
    }

    public void run() {
        // Completer.set returns false and changes nothing if the future is already done.
        completer.set(observable.value);
    }
}
