/** Stand-in for a library's queued task runner (internal package "scheduler"); kind 1 runs the task of the queue, then lets the handler pick the next one. */
package scheduler;

import java.util.ArrayDeque;

import app.task.TaskRunnable;

public class QueuedTaskRunner implements Runnable {
    public final int kind;
    public final Object queue;
    public final Object task;
    public final Object handler;

    public QueuedTaskRunner(int kind, Object queue, Object task, Object handler) {
        this.kind = kind;
        this.queue = queue;
        this.task = task;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (kind != 1) return;
        TaskQueue queue = (TaskQueue) this.queue;
        QueuedTask task = (QueuedTask) this.task;
        try {
            task.body.run();
        } finally {
            synchronized (queue.lock) {
                ((ArrayDeque<QueuedTask>) queue.tasks).remove(task);
                queue.running = false;
            }
            ((QueueHandler) handler).post(new TaskRunnable(queue, 14));
        }
    }
}
