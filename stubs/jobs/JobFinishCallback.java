/** Stand-in for the camera library's job-finish callback (internal package "jobs"): the finished job and its orchestrator. */
package jobs;

public final class JobFinishCallback {
    public final Object job;
    public final Object orchestrator;

    public JobFinishCallback(Object job, Object orchestrator) {
        this.job = job;
        this.orchestrator = orchestrator;
    }
}
