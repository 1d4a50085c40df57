/** Stand-in for a library's task queue (internal package "scheduler"): its tasks under a lock, whether one is running, its owner. */
package scheduler;

import java.util.ArrayDeque;

public class TaskQueue {
    public final QueueOwner owner;
    public final ArrayDeque<QueuedTask> tasks = new ArrayDeque<>();
    public boolean running;
    public final Object lock = new Object();

    public TaskQueue(QueueOwner owner) {
        this.owner = owner;
    }
}
