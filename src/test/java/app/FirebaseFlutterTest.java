/*
 * Drives CallbackRouter, which picks its action from the target's type and an int mode, against
 * Firebase, Flutter and map-snapshot classes, and checks what each routed callback stores, returns
 * or replies. send() passes a method-call argument list to onMessage and reads the captured reply
 * only after idling the main looper, so replies posted to that looper are included. The got field
 * is shared by the reply and event tests, so each test reads it right after the call that sets it.
 */
package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import android.graphics.*;
import app.callbacks.CallbackRouter;
import com.google.android.gms.tasks.*;
import com.google.firebase.appcheck.*;
import com.google.firebase.appcheck.internal.*;
import com.google.firebase.auth.*;
import com.google.firebase.firestore.*;
import com.google.firebase.firestore.auth.*;
import com.google.firebase.firestore.core.*;
import io.flutter.plugin.common.*;
import io.flutter.plugins.firebase.auth.*;
import java.util.*;
import mapcallbacks.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class FirebaseFlutterTest {
    /**
     * Last reply or event captured by a callback in send(), snapshot() or progress().
     */
    Object got;
    List<?> send(Object... m) {
        new CallbackRouter(null, 0).onMessage(new ArrayList<>(asList(m)), o -> got = o);
        ShadowLooper.idleMainLooper();
        return (List<?>) got;
    }

    @Test
    public void token() {
        var a = new DefaultFirebaseAppCheck();
        var t = new AppCheckToken("t");
        // On an App Check target, mode 0 caches the token and returns a task already completed
        // with that same token.
        assertSame(t, new CallbackRouter(a, 0).then(t).getResult());
        assertSame(t, a.cachedToken);
    }

    @Test
    public void provider() {
        var a = new FirebaseAppCheckTokenProvider();
        var b = new FirebaseAuthCredentialsProvider();
        // Mode 3 hands the provider lambda to the App Check token provider and mode 0 to the auth
        // credentials provider; each stores the lambda's value, 1 or 2.
        new CallbackRouter(a, 3).handle(() -> 1);
        new CallbackRouter(b, 0).handle(() -> 2);
        assertEquals(1, a.appCheck);
        assertEquals(2, b.auth);
    }

    @Test
    public void lookup() throws Exception {
        var t = new Transaction();
        var r = new CallbackRouter(t, 0);
        var d = asList(1);
        // then() unwraps a successful task's result and records it as the transaction's read,
        // while a failed task comes back as FirebaseFirestoreException.
        assertEquals(d, r.then(Tasks.<Object>forResult(d)));
        assertEquals(d, t.read);
        assertThrows(FirebaseFirestoreException.class, () -> r.then(Tasks.forException(new Exception())));
    }

    @Test
    public void signIn() {
        MultiFactorState.resolvers.put("r", new MultiFactorResolver("u"));
        MultiFactorState.assertions.put("h", new MultiFactorAssertion(null));
        // Arguments are resolver id, phone assertion data and assertion id: phone data builds a
        // fresh assertion, so the unknown id "x" still signs in as user "u", while with null data
        // only the stored assertion "h" works.
        assertEquals("u", ((AuthResult) send("r", new PhoneAssertionData(), "x").get(0)).user);
        assertTrue(send("r", null, "h").get(0) instanceof AuthResult);
        // A failure reply is a three-element list rather than a one-element success list; its
        // second item is the message, as for the unknown resolver "y".
        assertEquals(3, send("r", null, "x").size());
        assertEquals("Resolver not found", send("y", null, "h").get(1));
    }

    @Test
    public void snapshot() {
        var r = new CallbackRouter(new SnapshotCallback(o -> got = o), 0);
        r.onSnapshotReady(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // The reply carries the bitmap's compressed bytes; a 'P' at index 1 matches the second
        // byte of the PNG signature.
        assertEquals('P', ((byte[]) ((List<?>) got).get(0))[1]);
        r.onSnapshotReady(null);
        // A null bitmap gives the error message instead of bytes.
        assertEquals("Snapshot failure", ((List<?>) got).get(0));
    }

    @Test
    public void progress() {
        var p = new LoadBundleTaskProgress();
        // onProgress passes each progress event to the sink's success unchanged, which assertSame
        // confirms.
        new CallbackRouter(new EventChannel.EventSink() {
            public void success(Object e) { got = e; }
            public void error(String c, String m, Object d) {}
        }, 0).onProgress(p);
        assertSame(p, got);
    }
}
