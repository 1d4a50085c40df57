/** Stand-in for the camera library's GL preview renderer (obfuscated b0.d_2): a is the preview it draws. */
package b0;

public class d_2 {
    public final f_2 a;

    public d_2(f_2 a) {
        this.a = a;
    }
}
