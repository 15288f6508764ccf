/*
 * Typed as the map's info-window click and long-click, marker click, marker drag and info-window
 * adapter listeners, over the base's stored map.
 */
package markers;

import com.google.android.gms.maps.GoogleMap;

import mapobjects.MapObjectManagerBase;

public class MarkerListenerManager extends MapObjectManagerBase implements GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnInfoWindowLongClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMarkerDragListener,
        GoogleMap.InfoWindowAdapter {
    public MarkerListenerManager(GoogleMap map) {
        super(map);
    }
}
