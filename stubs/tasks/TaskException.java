/** Stand-in for the task library's execution exception (internal package "tasks"): wraps a task's failure. */
package tasks;

public final class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
