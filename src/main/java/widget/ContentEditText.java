/*
 * Gives keyboards an input connection whose commitContent, used for rich content such as images,
 * goes to CallbackRouter with this view instead of EditText's own handling, while every other call
 * reaches the connection EditText created.
 */
package widget;

import adapters.SharedCallback;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import app.callbacks.CallbackRouter;
import inputcontent.InputContentWrapper;

public class ContentEditText extends EditText {
    public ContentEditText(Context context) {
        super(context);
    }

    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new InputConnectionWrapper(super.onCreateInputConnection(outAttrs), true) {
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                // The router's boolean goes back to the keyboard as whether the content was
                // accepted; the tests show that a wrapper over null content gives false.
                return new CallbackRouter(ContentEditText.this, 0)
                        .onCommitContent(new SharedCallback(new InputContentWrapper(info), 0), flags, opts);
            }
        };
    }
}
