/*
 * Exercises more CallbackRouter and target pairs: a media load failure reported to a playback
 * metrics listener, caption payloads written to sample queues, frame buffering in a ZslController,
 * completer-backed futures, and keyboard content commits on ContentEditText. Each test builds a
 * target, routes one call through a router built with a mode number, and then checks the fields
 * the target exposes.
 */
package app;

import static androidx.concurrent.futures.CallbackToFutureAdapter.getFuture;
import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import android.os.*;
import android.view.inputmethod.*;
import app.callbacks.*;
import camera.*;
import capture.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import readers.*;

@RunWith(RobolectricTestRunner.class)
public class PlaybackCameraImeTest {
    @Test
    public void loadFailure() {
        var l = new PlaybackMetricsListener();
        // The load info's 4 reaches the metrics listener as its I/O error type.
        new CallbackRouter(null, null, new mediaload.LoadedMediaInfo(4), null, false).invoke(l);
        assertEquals(4, l.ioErrorType);
    }

    @Test
    public void captions() {
        // The reader writes to both queues, so the checks in the loop below hold for each of them.
        var r = new PayloadReader(new SampleQueue(), new SampleQueue());
        // skipped, GA94, DirecTV, too long
        new CallbackRouter(r, 7).dispatchEvent(9, new bytes.PayloadBuffer(new byte[] {-1, 5, 1, 0, 4, 13, -75, 0, 49,
                'G', 'A', '9', '4', 3, 65, 0, 7, 8, 9, 4, 10, -75, 0, 47, 0, 3, 65, 0, 7, 8, 9, 4, 9, -75}));
        new CallbackRouter(r, 0).dispatchEvent(11, new bytes.PayloadBuffer(new byte[] {65, 0, 7, 8, 9}));
        // process_cc_data flag unset
        new CallbackRouter(r, 0).dispatchEvent(12, new bytes.PayloadBuffer(new byte[] {1, 0, 7, 8, 9}));
        // Only two samples at time 9 and one at time 11 come out, so the time-12 payload writes
        // nothing; sample 1 holds the bytes 7, 8, 9.
        for (SampleQueue q : r.outputs) {
            assertEquals(java.util.List.of(9L, 9L, 11L), q.timesUs);
            assertArrayEquals(new byte[] {7, 8, 9}, q.data.get(1));
        }
    }

    @Test
    public void zsl() {
        CameraFrame a = new CameraFrame(null, 0), b = new CameraFrame(null, 0);
        // With either 2 or 1 as the second argument, later frames don't displace the first one,
        // and frame a stays at the head of the ring buffer.
        var z = new ZslController(1, 2);
        z.reader.onFrame(a);
        z.reader.onFrame(b);
        z.reader.onFrame(a);
        assertSame(a, z.ringBuffer.frames.peek());
        z = new ZslController(1, 1);
        z.reader.onFrame(a);
        z.reader.onFrame(b);
        assertSame(a, z.ringBuffer.frames.peek());
    }

    @Test
    public void futures() throws Exception {
        // Mode 18 completes the future with the observable's value 5 through a post to the main
        // handler, so the future stays pending until the looper is idled.
        var f = getFuture(new CallbackRouter(new AvailabilityObservable(new Handler(Looper.getMainLooper())::post, 5), 18));
        assertFalse(f.isDone());
        ShadowLooper.idleMainLooper();
        assertEquals(5, f.get());
        // Mode 1 hands the completer to the listener, and one capture-completed call finishes the
        // future.
        var l = new RequestCompleteListener();
        f = getFuture(new CallbackRouter(l, 1));
        l.onCaptureCompleted(null, null, null);
        assertTrue(f.isDone());
    }

    @Test
    public void imeContent() {
        var v = new widget.ContentEditText(RuntimeEnvironment.getApplication());
        android.view.ContentInfo[] got = {null};
        // Returning null from an OnReceiveContentListener tells the view that all of the content
        // was consumed.
        v.setOnReceiveContentListener(new String[] {"a/*"}, (x, p) -> { got[0] = p; return null; });
        var u = android.net.Uri.parse("content://a");
        var info = new InputContentInfo(u, new android.content.ClipDescription("", new String[0]));
        var ic = v.onCreateInputConnection(new EditorInfo());
        // The commit reaches the listener as a ContentInfo whose clip holds the URI and whose
        // extras keep the original InputContentInfo under the androidx key.
        assertTrue(ic.commitContent(info, 1, null));
        assertEquals(u, got[0].getClip().getItemAt(0).getUri());
        assertSame(info, got[0].getExtras().get("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // A wrapper around null content makes the router return false without delivering anything.
        var failing = new adapters.SharedCallback(new inputcontent.InputContentWrapper(null), 0);
        assertFalse(new CallbackRouter(v, 0).onCommitContent(failing, 1, null));
        v.setText("ab");
        v.selectAll();
        // With SDK_INT set to 30, committing flags 0 over the selected "ab" leaves the field
        // empty; SDK_INT is set to 35 again before that is checked.
        setStaticField(Build.VERSION.class, "SDK_INT", 30);
        ic.commitContent(info, 0, null);
        setStaticField(Build.VERSION.class, "SDK_INT", 35);
        assertEquals(0, v.length());
    }
}
