/*
 * accept releases the surface given at construction, whatever surface it receives.
 */
package surfaces;

import android.view.Surface;
import java.util.function.Consumer;

// Releases the preview surface once the camera hands it back (one tag).
public final class SurfaceReleaseConsumer implements Consumer<Surface> {
    private final Surface surface;

    public SurfaceReleaseConsumer(Surface surface, int tag) {
        this.surface = surface;
    }

    @Override
    public void accept(Surface result) {
        surface.release();
    }
}
