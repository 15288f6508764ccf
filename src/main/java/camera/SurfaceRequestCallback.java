/*
 * Receives CameraSurfaceRequest objects through onSurfaceRequest.
 */
package camera;

public interface SurfaceRequestCallback {
    void onSurfaceRequest(CameraSurfaceRequest request);
}
