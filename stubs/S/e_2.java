/** Stand-in for an obfuscated scheduler's task queue (S.e_2): queue b_3 under lock d_3, c while a task runs, owner a. */
package S;

import java.util.ArrayDeque;

public class e_2 {
    public final b_2 a;
    public final Object b_3 = new ArrayDeque<a_2>();
    public boolean c;
    public final Object d_3 = new Object();

    public e_2(b_2 a) {
        this.a = a;
    }
}
