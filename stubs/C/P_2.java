/** Stand-in for an obfuscated camera-library holder (C.P_2): the engine (e) with the gesture (c) and point (d) of a focus request. */
package C;

public class P_2 {
    public final Object c;
    public final Object d;
    public final Object e;

    public P_2(Object c, Object d, Object e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
