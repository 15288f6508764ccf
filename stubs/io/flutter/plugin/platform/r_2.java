// Stand-in for a Flutter engine runnable: redraws its view.
package io.flutter.plugin.platform;

import android.view.View;

public class r_2 implements Runnable {
    public final View a;

    public r_2(View a) {
        this.a = a;
    }

    @Override
    public void run() {
        a.invalidate();
    }
}
