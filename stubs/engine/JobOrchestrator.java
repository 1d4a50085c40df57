/** Stand-in for the camera library's job orchestrator (internal package "engine"): the engine's running jobs. */
package engine;

import java.util.ArrayList;
import java.util.List;

import cameraevents.CameraLogger;

public final class JobOrchestrator {
    public static final CameraLogger LOG = new CameraLogger("CameraOrchestrator");
    public final EngineCallback callback;
    public final Object lock = new Object();
    public final List<Job> jobs = new ArrayList<>();

    public JobOrchestrator(EngineCallback callback) {
        this.callback = callback;
    }

    public static void removeJob(JobOrchestrator orchestrator, Job job) {
        orchestrator.jobs.remove(job);
    }
}
