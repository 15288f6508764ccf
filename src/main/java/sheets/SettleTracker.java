/*
 * Records the target state and posts one runner on the sheet's next animation frame; posted keeps
 * further calls from posting again while it stays true.
 */
package sheets;

import android.view.View;

import app.dispatch.TaskRunner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SettleTracker {
    public final BottomSheetBehavior behavior;
    public final View sheet;
    public boolean posted;
    public int targetState;

    public SettleTracker(BottomSheetBehavior behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    // Steps the settle once a frame.
    public void continueSettlingTo(int state) {
        // Updated even when a runner is pending, so the latest state wins.
        targetState = state;
        if (!posted) {
            sheet.postOnAnimation(new TaskRunner(this, 21));
            posted = true;
        }
    }
}
