/*
 * Base class that keeps the GoogleMap its subclasses act on.
 */
package mapobjects;

import com.google.android.gms.maps.GoogleMap;

public abstract class MapObjectManagerBase {
    public final GoogleMap map;

    public MapObjectManagerBase(GoogleMap map) {
        this.map = map;
    }
}
