/*
 * A ListView that skips the drawable-state update while resolveHoverTask is set, running the
 * superclass version only when it is null.
 */
package popup;

import android.content.Context;
import android.widget.ListView;

public class HoverListView extends ListView {
    public Runnable resolveHoverTask;

    public HoverListView(Context context) {
        super(context);
    }

    // Waits for a pending hover task.
    @Override
    public void drawableStateChanged() {
        if (resolveHoverTask == null) {
            super.drawableStateChanged();
        }
    }
}
