/*
 * The constructor chosen decides the role. With a CameraSurfaceRequest as target, it is a surface
 * producer callback whose cleanup invalidates that request. With a clip, it wraps a
 * ContentInfo.Builder behind the ContentBuilder methods.
 */
package adapters;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import camera.CameraSurfaceRequest;
import contentinfo.ContentBuilder;
import io.flutter.view.TextureRegistry;

// Surface callback of a CameraSurfaceRequest target; made from a clip, the API 31+ ContentInfo builder.
public final class SharedCallback implements TextureRegistry.SurfaceProducer.Callback, ContentBuilder {
    public final Object target;
    private ContentInfo.Builder builder;

    public SharedCallback(Object target, int tag) {
        this.target = target;
    }

    public SharedCallback(ClipData clip, int source) {
        this((Object) clip, source);
        // builder is set only here, so setLinkUri, setExtras and build need an instance made from
        // a clip.
        builder = new ContentInfo.Builder(clip, source);
    }

    /**
     * target must be a CameraSurfaceRequest, or the cast throws ClassCastException.
     */
    public void onSurfaceCleanup() {
        ((CameraSurfaceRequest) target).invalidate();
    }

    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    public Object build() {
        return builder.build();
    }
}
