/** Stand-in for an obfuscated scheduler's owner (S.b_2): its context a. */
package S;

public class b_2 {
    public final c_2 a;

    public b_2(c_2 a) {
        this.a = a;
    }
}
