/*
 * A Runnable that, whenever it runs, sets the given ScannerController's isThrottled flag back to
 * false.
 */
package androidx.lifecycle;

import scanner.ScannerController;

// Lifts the controller's throttle. (one tag)
public final class ThrottleRelease implements Runnable {
    private final ScannerController controller;

    public ThrottleRelease(ScannerController controller, int tag) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.isThrottled = false;
    }
}
