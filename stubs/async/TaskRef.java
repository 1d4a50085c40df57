/** Stand-in for the camera library's task reference (internal package "async"): the task to complete. */
package async;

public class TaskRef {
    public final Object task;

    public TaskRef(Object task) {
        this.task = task;
    }
}
