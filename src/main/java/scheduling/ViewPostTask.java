/*
 * Pairs a view with an r_2 task, both held as final fields.
 */
package scheduling;

import android.view.View;

import io.flutter.plugin.platform.r_2;

public class ViewPostTask {
    public final View view;
    public final r_2 task;

    public ViewPostTask(View view, r_2 task) {
        this.view = view;
        this.task = task;
    }
}
