/*
 * Runs UI task bodies through TaskRunner by tag against views, handlers, a serial executor, map
 * listeners and recycler classes on Robolectric's paused main looper, and checks the results of
 * each test in a single list comparison. The test class acts as media.Playback, and its field s
 * serves both as the playback state and as a scratch counter the tasks change. t() advances the
 * looper clock and reports the delay of the next queued task, and v() gives a view set as an
 * activity's content.
 */
package app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import app.dispatch.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import recycler.*;

@RunWith(RobolectricTestRunner.class)
public class UiTasksTest implements media.Playback {
    /**
     * Returned as the playback state and also changed by tasks in other tests.
     */
    int s;
    public int getCurrentItemIndex() { return 1; }
    public int getPlaybackState() { return s; }
    public boolean getPlayWhenReady() { return true; }

    static void r(Object o, int tag) { new TaskRunner(o, tag).run(); }
    // Idles ms; returns the next task's delay.
    long t(long ms) {
        var l = shadowOf(getMainLooper());
        l.idleFor(java.time.Duration.ofMillis(ms));
        return l.getNextScheduledTaskTime().toMillis() - android.os.SystemClock.uptimeMillis();
    }
    /**
     * t(9) runs the work the new activity has queued before the view is used.
     */
    View v() { var a = Robolectric.setupActivity(android.app.Activity.class); View v = new View(a); a.setContentView(v); t(9); return v; }

    @Test public void viewTasks() {
        View v = v(); var h = new DragHelper((ViewGroup) v.getParent()); var b = new com.google.android.material.bottomsheet.BottomSheetBehavior();
        // The sheet starts in state 2 with h as its drag helper; after 900 ms the settle ends,
        // with the view's top at 9, the drag state at 0 and the sheet state at 3.
        b.M = h; b.L = 2; h.settleCapturedViewAt(v, 9); new sheets.SettleTracker(b, v).continueSettlingTo(3); t(900);
        // Tag 23 posts r_2's work on the view, and t(0) then reads the next task's delay, 128 ms.
        r(new scheduling.ViewPostTask(v, new io.flutter.plugin.platform.r_2(v)), 23); long d = t(0);
        // After a draw pass and tag 25 on the view, s is still 0 and the soft keyboard is shown.
        r(new io.flutter.plugin.platform.G_2(v, () -> s++), 24); v.getViewTreeObserver().dispatchOnDraw(); r(v, 25);
        var l = new popup.HoverListView(v.getContext()); var g = new android.graphics.drawable.StateListDrawable();
        // Tag -1 runs the hover list's task, after which its background holds the same state set
        // as the list, pressed included.
        l.setBackground(g); l.resolveHoverTask = l::invalidate; l.setPressed(true); r(l, -1); assertArrayEquals(l.getDrawableState(), g.getState());
        var m = shadowOf(v.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class));
        assertEquals(List.of(9, 0, 3, 128L, 0, true), List.of(v.getTop(), h.dragState, b.L, d, s, m.isSoftInputVisible()));
    }

    @Test public void executors() {
        var h = new android.os.Handler(getMainLooper()); var a = new scheduling.HandlerCallback(h, h::getLooper, 5); r(a, 15);
        var q = new ArrayList<Runnable>(); var e = new executor.SerialExecutor(q::add); var f = new futures.CancellableFuture<>(); r(f, 17);
        // Task 2 divides by zero while s is 0, yet q.get(0).run() returns normally, task 3 still
        // sets s to 2 and the executor ends IDLE.
        e.execute(() -> q.get(1).run()); e.execute(() -> s /= s); e.execute(() -> s = 2); q.get(0).run();
        // An Error thrown by a task does escape the worker.
        e.execute(() -> { throw new Error(); }); assertThrows(Error.class, q.get(3)::run);
        assertEquals(List.of(false, 2, executor.WorkerState.IDLE, true), List.of(h.hasCallbacks(a.callback), s, e.state, f.isCancelled()));
        // Tag 15 posts a callback only after it has run once; the callback in a, which never ran,
        // was not posted.
        var c = new scheduling.HandlerCallback(h, h::getLooper, 5); c.callback.run(); r(c, 15); assertTrue(h.hasCallbacks(c.callback));
        // The interrupt set by one task doesn't carry over to the next, so s becomes 0.
        e.execute(Thread.currentThread()::interrupt); e.execute(() -> s = Thread.currentThread().isInterrupted() ? 1 : 0); q.get(4).run();
        // The thread's interrupt flag is still set afterwards, and Thread.interrupted() both
        // checks and clears it.
        assertTrue(Thread.interrupted() && s == 0);
    }

    @Test public void holdersAndPlayer() {
        var x = new cleanup.ClearableRefs(1, 2); var b = new androidx.lifecycle.B_2(); var m = new com.google.android.gms.maps.GoogleMap();
        var k = new markers.MarkerListenerManager(m); var p = new player.PlayerControls(); p.player = this; b.f = 1; s = 2;
        // Tag 19 sets the manager as the map's info window adapter and doesn't throw on a null
        // map; tag 22 moves f into value and resets f to k.
        r(x, 18); r(k, 19); r(b, 22); r(p, 20); r(new markers.MarkerListenerManager(null), 19);
        // Under state 2 the player controls record item index 1, and the next task is 200 ms away;
        // after s becomes 3 and 200 ms pass, the next one is 500 ms away.
        long d = t(0); s = 3;
        assertEquals(Arrays.asList(null, null, k, 1, b.k, 1, 200L, 500L), Arrays.asList(x.owner, x.callback, m.infoWindowAdapter, b.value, b.f, p.lastItemIndex, d, t(200)));
    }

    @Test public void recyclerTasks() {
        View[] x = {v(), v(), v(), v(), v()}; var a = new FadeItemAnimator(); var rv = new androidx.recyclerview.widget.RecyclerView(x[0].getContext());
        a.pendingRemovals.add(new ItemHolder(x[0])); a.pendingMoves.add(new MoveEntry(new ItemHolder(x[1]), 4));
        a.pendingChanges.add(new ChangeEntry(new ItemHolder(x[2]), new ItemHolder(x[3]))); a.pendingAdditions.add(new ItemHolder(x[4]));
        var u = new ScrollThumb(new android.graphics.drawable.ColorDrawable()); var g = new androidx.recyclerview.widget.StaggeredGridLayoutManager();
        // Tag 26 on a thumb that was never shown doesn't start its show/hide animator.
        var hidden = new ScrollThumb(new android.graphics.drawable.ColorDrawable()); r(hidden, 26); assertFalse(hidden.showHideAnimator.isStarted());
        // Span tops 0 and 5 differ, so tag 28 requests a layout; tag 27 runs the animator's
        // pending work and clears h1.
        g.spanTops[1] = 5; x[4].setAlpha(0); rv.J0 = a; rv.h1 = true; u.show(); r(rv, 27); r(u, 26); r(g, 28); t(900);
        // After 900 ms the removed view is back at alpha 1, the moved view at translation 0, the
        // old change view is faded out, the new and added views are opaque, and the shown thumb's
        // state is 0.
        assertEquals(List.of(1f, 0f, 0f, 1f, 1f, 0, true, false), List.of(x[0].getAlpha(), x[1].getTranslationY(), x[2].getAlpha(), x[3].getAlpha(), x[4].getAlpha(), u.animationState, g.layoutRequested, rv.h1));
    }
}
