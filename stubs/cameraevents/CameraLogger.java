/** Stand-in for the camera library's CameraLogger (internal package "cameraevents"): levels 0 verbose .. 3 error. */
package cameraevents;

import android.util.Log;

public final class CameraLogger {
    private final String tag;

    public CameraLogger(String tag) {
        this.tag = tag;
    }

    public void log(int level, Object... data) {
        StringBuilder sb = new StringBuilder();
        for (Object o : data) sb.append(o).append(' ');
        Log.println(Log.VERBOSE + level + (level > 0 ? 1 : 0), tag, sb.toString().trim());
    }
}
