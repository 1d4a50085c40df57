/** Stand-in for the camera library's Camera1 engine (obfuscated K.f_2): camera W, callback c, location a. */
package K;

import android.graphics.PointF;
import android.hardware.Camera;
import android.location.Location;

import java.util.List;

public class f_2 {
    public final Camera W;
    public final Callback c;
    public Location a;

    public f_2(Camera camera, Callback callback) {
        W = camera;
        c = callback;
    }

    /** Sets continuous-picture focus where the camera supports it. */
    public boolean X(Camera.Parameters params) {
        List<String> modes = params.getSupportedFocusModes();
        if (modes == null || !modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) return false;
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        return true;
    }

    /** Writes location a into the picture GPS parameters. */
    public boolean b0(Camera.Parameters params) {
        if (a == null) return false;
        params.removeGpsData();
        params.setGpsLatitude(a.getLatitude());
        params.setGpsLongitude(a.getLongitude());
        params.setGpsAltitude(a.getAltitude());
        params.setGpsTimestamp(a.getTime());
        params.setGpsProcessingMethod(a.getProvider());
        return true;
    }

    public interface Callback {
        /** Focus ended for the gesture at the point. */
        void d(V.a_2 gesture, boolean success, PointF point);
    }
}
