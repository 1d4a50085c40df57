/** Stand-in for the task library's success listener (internal package "tasks"). */
package tasks;

public interface TaskSuccessListener {
    void onSuccess(Object result);
}
