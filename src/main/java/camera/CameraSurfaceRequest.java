/*
 * Holds a requested resolution. provideSurface stores the surface, an executor and a consumer, and
 * invalidate later uses them to hand the surface back. provideSurface must come first, or
 * invalidate throws NullPointerException.
 */
package camera;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class CameraSurfaceRequest {
    public final Size resolution;
    private Surface surface;
    private Executor executor;
    private Consumer<Surface> onDone;

    public CameraSurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Surface> onDone) {
        this.surface = surface;
        this.executor = executor;
        this.onDone = onDone;
    }

    // The camera is done with the surface: the consumer gets it on its executor.
    public void invalidate() {
        executor.execute(() -> onDone.accept(surface));
    }
}
