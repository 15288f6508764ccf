/*
 * Passes a warning straight to Android's Log.w under the given tag.
 */
package camera;

import android.util.Log;

public final class CameraLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
