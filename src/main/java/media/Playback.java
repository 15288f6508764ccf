/*
 * Read-only view of the player's current item, state and play-when-ready flag.
 */
package media;

/** The app's player. */
public interface Playback {
    int getCurrentItemIndex();

    int getPlaybackState();

    boolean getPlayWhenReady();
}
