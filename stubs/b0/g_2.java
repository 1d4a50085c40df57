/** Stand-in for the camera library's texture drawer (obfuscated b0.g_2): a is its filter; b releases it. */
package b0;

import com.otaliastudios.cameraview.filter.b;

public class g_2 {
    public b a;

    public g_2(b filter) {
        a = filter;
    }

    public void b() {
        a = null;
    }
}
