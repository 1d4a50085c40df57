/** Stand-in for a library's queued task (internal package "scheduler"): its due time (ms) and its body. */
package scheduler;

public class QueuedTask {
    public final long dueTime;
    public final Runnable body;

    public QueuedTask(long dueTime, Runnable body) {
        this.dueTime = dueTime;
        this.body = body;
    }
}
