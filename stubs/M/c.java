/** Stand-in for the camera library's Camera2 exposure-reset action (obfuscated M.c): sets the engine's exposure mode. */
package M;

import K.q_2;
import L.e_2;

public class c extends e_2 {
    private final int mode;

    public c(int mode) {
        this.mode = mode;
    }

    @Override
    public void l(q_2 holder) {
        holder.aeMode = mode;
    }
}
