/** Stand-in for the camera library's GL preview release task holder (obfuscated b0.c): b is the preview's renderer. */
package b0;

public class c {
    public final d_2 b;

    public c(d_2 b) {
        this.b = b;
    }
}
