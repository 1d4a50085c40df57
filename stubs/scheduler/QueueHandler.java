/** Stand-in for a library's task queue handler (internal package "scheduler"): post runs a task on its executor. */
package scheduler;

import java.util.concurrent.Executor;

public class QueueHandler {
    private final Executor executor;

    public QueueHandler(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
