/** Stand-in for an obfuscated scheduler's context (S.c_2): its handler a. */
package S;

public class c_2 {
    public final d_2 a;

    public c_2(d_2 a) {
        this.a = a;
    }
}
