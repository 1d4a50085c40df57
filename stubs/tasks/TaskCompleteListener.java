/** Stand-in for the task library's completion listener (internal package "tasks"); also tasksupport.TaskListener. */
package tasks;

public interface TaskCompleteListener {
    void onTaskFinished(TaskResult task);
}
