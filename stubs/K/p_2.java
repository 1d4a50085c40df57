/** Stand-in for the camera library's Camera2 metering-reset holder (obfuscated K.p_2): c holds the engine as c.e. */
package K;

public class p_2 {
    public final Object c;

    public p_2(Object c) {
        this.c = c;
    }
}
