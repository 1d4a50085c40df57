/** Stand-in for the camera library's GL camera preview (obfuscated b0.f_2): its output texture k and drawer l. */
package b0;

import android.graphics.SurfaceTexture;

public class f_2 {
    public SurfaceTexture k;
    public g_2 l;
}
