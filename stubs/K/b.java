/** Stand-in for the camera library's Camera1 focus-reset listener (obfuscated K.b): a holds the engine as a.e. */
package K;

import C.P_2;

public class b {
    public final P_2 a;

    public b(P_2 a) {
        this.a = a;
    }
}
