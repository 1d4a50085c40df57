/** Stand-in for a library's task queue context (internal package "scheduler"): its handler. */
package scheduler;

public class QueueContext {
    public final QueueHandler handler;

    public QueueContext(QueueHandler handler) {
        this.handler = handler;
    }
}
