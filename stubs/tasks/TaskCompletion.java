/**
 * Stand-in for the task library's listener entries and continuations (internal package "tasks"); also tasksupport.TaskCompletion.
 * A listener entry locks on callback and calls sink when its task completes; a continuation's callback maps the result and
 * its sink is the task it completes.
 */
package tasks;

import java.util.concurrent.Executor;

import app.dispatch.DispatchTask;
import app.dispatch.DispatchTask2;

public final class TaskCompletion implements TaskSuccessListener, TaskFailureListener, TaskCancelListener {
    public final Executor executor;
    public final Object callback;
    public final Object sink;
    private final int kind;

    private TaskCompletion(int kind, Executor executor, Object callback, Object sink) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
        this.sink = sink;
    }

    public TaskCompletion(Executor executor, TaskSuccessListener listener) {
        this(0, executor, new Object(), listener);
    }

    public TaskCompletion(Executor executor, TaskFailureListener listener) {
        this(1, executor, new Object(), listener);
    }

    public TaskCompletion(Executor executor, TaskCancelListener listener) {
        this(2, executor, new Object(), listener);
    }

    public TaskCompletion(Executor executor, TaskCompleteListener listener) {
        this(3, executor, new Object(), listener);
    }

    public TaskCompletion(Executor executor, Object continuation, TaskResult next) {
        this(4, executor, continuation, next);
    }

    /** Runs this listener entry for the completed task, if the outcome is the one it listens for. */
    void deliver(TaskResult task) {
        switch (kind) {
            case 0:
                if (task.succeeded()) executor.execute(new DispatchTask(12, this, task));
                break;
            case 1:
                if (!task.canceled && task.getError() != null) executor.execute(() -> {
                    synchronized (callback) {
                        ((TaskFailureListener) sink).onFailure(task.getError());
                    }
                });
                break;
            case 2:
                if (task.canceled) executor.execute(() -> {
                    synchronized (callback) {
                        ((TaskCancelListener) sink).onCanceled();
                    }
                });
                break;
            case 3:
                executor.execute(new DispatchTask2(11, this, task));
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        ((TaskResult) sink).setResult(result);
    }

    @Override
    public void onFailure(Exception error) {
        ((TaskResult) sink).setException(error);
    }

    @Override
    public void onCanceled() {
        ((TaskResult) sink).cancel();
    }
}
