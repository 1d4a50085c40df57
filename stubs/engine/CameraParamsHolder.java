/** Stand-in for the camera library's Camera1 engine (internal package "engine"): applies requests to Camera.Parameters. */
package engine;

import android.hardware.Camera;

import java.util.Collections;
import java.util.List;

import cameraparams.CameraOption;
import controls.FocusParams;
import controls.MeteringParams;

public final class CameraParamsHolder {
    public final Camera camera;

    public CameraParamsHolder(Camera camera) {
        this.camera = camera;
    }

    public boolean applyFocus(Camera.Parameters params, FocusParams focus) {
        if (params.getMaxNumFocusAreas() <= 0) return false;
        params.setFocusAreas(areas(focus.area));
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        return true;
    }

    public boolean applyMetering(Camera.Parameters params, MeteringParams metering) {
        if (params.getMaxNumMeteringAreas() <= 0) return false;
        params.setMeteringAreas(areas(metering.area));
        return true;
    }

    public boolean applySetting(Camera.Parameters params, CameraOption option) {
        if (option.value.equals(params.get(option.key))) return false;
        params.set(option.key, option.value);
        return true;
    }

    private static List<Camera.Area> areas(android.graphics.Rect rect) {
        return Collections.singletonList(new Camera.Area(rect, 1000));
    }
}
