/** Stand-in for the task library's cancel listener (internal package "tasks"). */
package tasks;

public interface TaskCancelListener {
    void onCanceled();
}
