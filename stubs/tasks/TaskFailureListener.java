/** Stand-in for the task library's failure listener (internal package "tasks"). */
package tasks;

public interface TaskFailureListener {
    void onFailure(Exception error);
}
