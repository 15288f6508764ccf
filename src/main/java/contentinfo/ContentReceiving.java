/*
 * Delivers a content payload to a TextView. On API 31+, the payload must be a ContentInfo for the
 * view's own receiver. Before that, it must be a LegacyContentBuilder whose clip items are written
 * as text over the selection.
 */
package contentinfo;

import android.content.ClipData;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.view.ContentInfo;
import android.widget.TextView;

public final class ContentReceiving {
    // Returns the part the view did not take, null when it took all.
    public static Object performReceiveContent(TextView view, Object payload) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return view.performReceiveContent((ContentInfo) payload);
        // Older views insert the clip's text at the selection themselves.
        ClipData clip = ((LegacyContentBuilder) payload).clip;
        Editable text = view.getEditableText();
        for (int i = 0; i < clip.getItemCount(); i++) {
            // A missing selection reads as -1 and is clamped to 0, and an end below start becomes
            // start, so the item is inserted at the cursor.
            int start = Math.max(0, Selection.getSelectionStart(text));
            text.replace(start, Math.max(start, Selection.getSelectionEnd(text)),
                    clip.getItemAt(i).coerceToText(view.getContext()));
        }
        return null;
    }
}
