/** Stand-in for the camera library's Camera2 action base (obfuscated L.e_2): l starts the action on the engine. */
package L;

import K.q_2;

public abstract class e_2 {
    public abstract void l(q_2 holder);
}
