/*
 * Converts a throwable into the list form of a channel error reply, used by SnapshotCallback.
 */
package errors;

import java.util.Arrays;
import java.util.List;
import plugin.PluginError;

public final class ErrorLists {
    // [code, message, details]; other exceptions give their class name as code.
    public static List<Object> wrapError(Throwable e) {
        if (!(e instanceof PluginError)) return Arrays.asList(e.getClass().getName(), e.getMessage(), null);
        PluginError error = (PluginError) e;
        // A PluginError supplies its own code and details instead of the class name and a null.
        return Arrays.asList(error.code, error.getMessage(), error.details);
    }
}
