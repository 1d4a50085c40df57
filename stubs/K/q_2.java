/** Stand-in for the camera library's Camera2 engine (obfuscated K.q_2): the focus and exposure modes its actions set. */
package K;

public class q_2 {
    public static final b0.a_2 k0 = new b0.a_2("Camera2Engine");
    public int afMode = 4;
    public int aeMode = 1;
}
