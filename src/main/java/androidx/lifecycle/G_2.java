package androidx.lifecycle;

import scanner.ScannerController;

// Lifts the controller's throttle. (one tag)
public final class G_2 implements Runnable {
    private final ScannerController controller;

    public G_2(ScannerController controller, int tag) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.isThrottled = false;
    }
}
