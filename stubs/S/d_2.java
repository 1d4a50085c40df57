/** Stand-in for an obfuscated scheduler's handler (S.d_2): d runs a task on its executor. */
package S;

import java.util.concurrent.Executor;

public class d_2 {
    private final Executor executor;

    public d_2(Executor executor) {
        this.executor = executor;
    }

    public void d(Runnable task) {
        executor.execute(task);
    }
}
