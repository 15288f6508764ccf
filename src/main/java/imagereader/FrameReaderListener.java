/*
 * Callback interface with one method, which is handed a FrameReader when invoked.
 */
package imagereader;

public interface FrameReaderListener {
    void onLatestImage(FrameReader reader);
}
