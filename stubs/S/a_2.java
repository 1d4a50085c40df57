/** Stand-in for an obfuscated scheduler's queued task (S.a_2): its due time e (ms) and its body f. */
package S;

public class a_2 {
    public final long e;
    public final Runnable f;

    public a_2(long e, Runnable f) {
        this.e = e;
        this.f = f;
    }
}
