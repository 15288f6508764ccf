/*
 * Sends an error message with its throwable to Android's log under the tag.
 */
package logging;

import android.util.Log;

public final class LogHelper {
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
