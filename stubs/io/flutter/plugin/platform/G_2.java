// Stand-in for a Flutter draw listener: runs action when view a draws, then unregisters.
package io.flutter.plugin.platform;

import android.view.View;
import android.view.ViewTreeObserver;

import app.dispatch.TaskRunner;

public class G_2 implements ViewTreeObserver.OnDrawListener {
    public final View a;
    public final Runnable action;

    public G_2(View a, Runnable action) {
        this.a = a;
        this.action = action;
        a.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public void onDraw() {
        action.run();
        a.post(new TaskRunner(this, 24));
    }
}
