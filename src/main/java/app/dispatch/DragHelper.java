/*
 * Moves a captured child view vertically to a target top with an OverScroller.
 * settleCapturedViewAt starts the scroll and sets state 2. The caller then calls continueSettling
 * each frame, which moves the view and, once the scroller is done, posts a TaskRunner to the
 * parent.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

// Drag state: 0 idle, 2 settling.
public class DragHelper {
    public final ViewGroup parent;
    public final OverScroller scroller;
    public View captured;
    public int dragState;

    public DragHelper(ViewGroup parent) {
        this.parent = parent;
        scroller = new OverScroller(parent.getContext());
    }

    public void setDragState(int state) {
        dragState = state;
    }

    public void settleCapturedViewAt(View child, int top) {
        captured = child;
        scroller.startScroll(0, child.getTop(), 0, top - child.getTop());
        dragState = 2;
    }

    public boolean continueSettling() {
        if (dragState == 2) {
            boolean more = scroller.computeScrollOffset();
            // Shifts the view by its gap to the scroller's Y: top 100 and currY 130 move it down
            // 30.
            captured.offsetTopAndBottom(scroller.getCurrY() - captured.getTop());
            if (!more) {
                parent.post(new TaskRunner(this, 0));
            }
        }
        return dragState == 2;
    }
}
