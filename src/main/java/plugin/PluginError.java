/*
 * Unchecked exception whose code and details ErrorLists.wrapError puts into the error reply in
 * place of the class name.
 */
package plugin;

// An error sent back over a channel with its own code and details.
public class PluginError extends RuntimeException {
    public final String code;
    public final Object details;

    public PluginError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
