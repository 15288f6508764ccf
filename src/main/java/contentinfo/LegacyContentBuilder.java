/*
 * Gathers clip, source, link URI and extras in public fields; build returns the builder itself, so
 * later setter calls still change the built result.
 */
package contentinfo;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

// Below API 31 the built content is this object.
public final class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public Object build() {
        return this;
    }
}
