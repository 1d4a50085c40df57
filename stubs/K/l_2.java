/** Stand-in for the camera library's Camera2 focus-reset action (obfuscated K.l_2): sets the engine's focus mode. */
package K;

import L.e_2;

public class l_2 extends e_2 {
    private final q_2 engine;
    private final int mode;

    public l_2(q_2 engine, int mode) {
        this.engine = engine;
        this.mode = mode;
    }

    @Override
    public void l(q_2 holder) {
        engine.afMode = mode;
    }
}
