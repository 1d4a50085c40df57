/** Stand-in for the task library's task (internal package "tasks"); also tasksupport.Task: completes once, then runs its queued listeners. */
package tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class TaskResult {
    public final ConcurrentLinkedQueue<TaskCompletion> listenerQueue = new ConcurrentLinkedQueue<>();
    private boolean complete;
    public boolean canceled;
    private Object result;
    private Exception error;

    public synchronized Exception getError() {
        return error;
    }

    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (canceled) throw new CancellationException("Task is already canceled.");
        if (error != null) throw new TaskException(error);
        return result;
    }

    public synchronized boolean succeeded() {
        return complete && !canceled && error == null;
    }

    public void setResult(Object result) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            this.result = result;
            complete = true;
        }
        notifyListeners();
    }

    public void setException(Exception error) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            this.error = error;
            complete = true;
        }
        notifyListeners();
    }

    public void cancel() {
        synchronized (this) {
            if (complete) return;
            canceled = true;
            complete = true;
        }
        notifyListeners();
    }

    public TaskResult addOnSuccessListener(Executor executor, TaskSuccessListener listener) {
        listenerQueue.add(new TaskCompletion(executor, listener));
        notifyListeners();
        return this;
    }

    public void notifyListeners() {
        synchronized (this) {
            if (!complete) return;
        }
        TaskCompletion completion;
        while ((completion = listenerQueue.poll()) != null) completion.deliver(this);
    }
}
