/** Stand-in for a library's task queue owner (internal package "scheduler"): its context. */
package scheduler;

public class QueueOwner {
    public final QueueContext context;

    public QueueOwner(QueueContext context) {
        this.context = context;
    }
}
