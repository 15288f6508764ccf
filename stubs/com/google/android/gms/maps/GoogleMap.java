// Stand-in for Google Maps' GoogleMap: keeps the listeners set on it.
package com.google.android.gms.maps;

import android.graphics.Bitmap;

/**
 * Setters here only store listeners in public fields; the Maps SDK's GoogleMap hands them to the
 * map and has no such fields.
 */
public class GoogleMap {
    public OnInfoWindowClickListener infoWindowClickListener;
    public OnInfoWindowLongClickListener infoWindowLongClickListener;
    public OnMarkerClickListener markerClickListener;
    public OnMarkerDragListener markerDragListener;
    public InfoWindowAdapter infoWindowAdapter;

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        infoWindowLongClickListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public interface OnInfoWindowClickListener {
    }

    public interface OnInfoWindowLongClickListener {
    }

    public interface OnMarkerClickListener {
    }

    public interface OnMarkerDragListener {
    }

    public interface InfoWindowAdapter {
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
