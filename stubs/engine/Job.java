/** Stand-in for the camera library's engine job (internal package "engine"). */
package engine;

public final class Job {
    public final String name;
    public final boolean dispatchExceptions;
    public final JobCompletion completion = new JobCompletion();

    public Job(String name, boolean dispatchExceptions) {
        this.name = name;
        this.dispatchExceptions = dispatchExceptions;
    }
}
