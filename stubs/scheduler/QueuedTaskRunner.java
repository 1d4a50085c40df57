/** Stand-in for a library's queued task runner (internal package "scheduler"); kind 1 runs the task of the queue, then lets the handler pick the next one. */
package scheduler;

import app.task.TaskRunnable;

public class QueuedTaskRunner implements Runnable {
    public final int kind;
    public final TaskQueue queue;
    public final QueuedTask task;
    public final QueueHandler handler;

    public QueuedTaskRunner(int kind, TaskQueue queue, QueuedTask task, QueueHandler handler) {
        this.kind = kind;
        this.queue = queue;
        this.task = task;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (kind != 1) return;
        try {
            task.body.run();
        } finally {
            synchronized (queue.lock) {
                queue.tasks.remove(task);
                queue.running = false;
            }
            handler.post(new TaskRunnable(queue, 14));
        }
    }
}
