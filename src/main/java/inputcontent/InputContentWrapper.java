/*
 * Forwards the permission request and the description, content URI and link URI lookups to a held
 * InputContentInfo; unwrap hands back that same object.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class InputContentWrapper {
    private final InputContentInfo info;

    public InputContentWrapper(InputContentInfo info) {
        this.info = info;
    }

    public void requestPermission() {
        info.requestPermission();
    }

    /**
     * Typed as Object, so callers must cast it back.
     */
    public Object unwrap() {
        return info;
    }

    public ClipDescription description() {
        return info.getDescription();
    }

    public Uri contentUri() {
        return info.getContentUri();
    }

    public Uri linkUri() {
        return info.getLinkUri();
    }
}
