/** Stand-in for the camera library's Camera1 engine (internal package "engine"): its camera, callback and location. */
package engine;

import android.graphics.PointF;
import android.hardware.Camera;
import android.location.Location;

import java.util.List;

import gesture.GestureType;

public class Camera1Engine {
    public final Camera camera;
    public final Callback callback;
    public Location location;

    public Camera1Engine(Camera camera, Callback callback) {
        this.camera = camera;
        this.callback = callback;
    }

    /** Sets continuous-picture focus where the camera supports it. */
    public boolean applyDefaultFocus(Camera.Parameters params) {
        List<String> modes = params.getSupportedFocusModes();
        if (modes == null || !modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) return false;
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        return true;
    }

    /** Writes the location into the picture GPS parameters. */
    public boolean applyLocation(Camera.Parameters params) {
        if (location == null) return false;
        params.removeGpsData();
        params.setGpsLatitude(location.getLatitude());
        params.setGpsLongitude(location.getLongitude());
        params.setGpsAltitude(location.getAltitude());
        params.setGpsTimestamp(location.getTime());
        params.setGpsProcessingMethod(location.getProvider());
        return true;
    }

    public interface Callback {
        /** Focus ended for the gesture at the point. */
        void dispatchOnFocusEnd(GestureType gesture, boolean success, PointF point);
    }
}
