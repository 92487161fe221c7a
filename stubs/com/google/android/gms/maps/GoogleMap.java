// Stand-in for com.google.android.gms.maps.GoogleMap: nothing is drawn; the map keeps the markers
// added to it and its camera, and calls the camera-idle listener when set and after each move.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public static final class UiSettings {
        public void setAllGesturesEnabled(boolean enabled) {
        }

        public void setMapToolbarEnabled(boolean enabled) {
        }
    }

    public static final class CameraPosition {
        public final LatLng target;
        public final float zoom;

        CameraPosition(LatLng target, float zoom) {
            this.target = target;
            this.zoom = zoom;
        }
    }

    public static final class VisibleRegion {
        public final LatLngBounds latLngBounds;

        VisibleRegion(LatLngBounds latLngBounds) {
            this.latLngBounds = latLngBounds;
        }
    }

    public final class Projection {
        public VisibleRegion getVisibleRegion() {
            // A square of 360/2^zoom degrees from zoom alone (zoom 2 gives ±45°); the library uses
            // the view's size and projection.
            double half = 180 / Math.pow(2, camera.zoom);
            LatLng t = camera.target;
            return new VisibleRegion(new LatLngBounds(new LatLng(t.latitude - half, t.longitude - half),
                    new LatLng(t.latitude + half, t.longitude + half)));
        }
    }

    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraIdleListener idleListener;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
        // Calls the listener at once, inside this call; the library calls it only when the camera
        // settles.
        idle();
    }

    private void idle() {
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target, update.zoom);
        idle();
    }

    /**
     * Moves at once, ignoring durationMs, and calls onFinish before returning; the library
     * animates and may call onCancel instead.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection();
    }
}
