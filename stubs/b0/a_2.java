/** Stand-in for the camera library's preview logger (obfuscated b0.a_2): levels 0 verbose .. 3 error. */
package b0;

import android.util.Log;

public class a_2 {
    public static final a_2 i = new a_2("CameraPreview");
    private final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void b(int level, Object... data) {
        StringBuilder sb = new StringBuilder();
        for (Object o : data) sb.append(o).append(' ');
        Log.println(Log.VERBOSE + level + (level > 0 ? 1 : 0), tag, sb.toString().trim());
    }
}
