/** Stand-in for the camera library's sequence of Camera2 actions (obfuscated L.h_2): runs each in order. */
package L;

import java.util.List;

import K.q_2;

public class h_2 extends e_2 {
    private final List<e_2> actions;

    public h_2(List<e_2> actions) {
        this.actions = actions;
    }

    @Override
    public void l(q_2 holder) {
        for (e_2 action : actions) action.l(holder);
    }
}
