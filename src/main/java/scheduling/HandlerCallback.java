/*
 * Posts work through a PendingCallback so it runs once after the delay; clearing the callback's
 * reference before then keeps it from running.
 */
package scheduling;

import android.os.Handler;

import executor.PendingCallback;

// Tag 15 cancels the posted work.
public class HandlerCallback {
    public final Handler handler;
    public final PendingCallback callback;

    public HandlerCallback(Handler handler, Runnable work, long delayMillis) {
        this.handler = handler;
        callback = new PendingCallback(work);
        handler.postDelayed(callback, delayMillis);
    }
}
