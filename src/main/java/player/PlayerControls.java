/*
 * Holds a player and a main-looper handler; updateAll records the player's current item index,
 * replacing the starting value -1.
 */
package player;

import android.os.Handler;
import android.os.Looper;

import media.Playback;

public class PlayerControls {
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public Playback player;
    public int lastItemIndex = -1;

    public void updateAll() {
        lastItemIndex = player.getCurrentItemIndex();
    }
}
