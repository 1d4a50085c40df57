/** Stand-in for the camera library's camera engine (internal package "engine"): its jobs and its callback. */
package engine;

import java.util.concurrent.CancellationException;

import cameraevents.CameraLogger;

public final class CameraSession {
    public static final CameraLogger LOG = new CameraLogger("CameraEngine");
    public final EngineCallback callback;
    public final JobOrchestrator orchestrator;

    public CameraSession(EngineCallback callback) {
        this.callback = callback;
        orchestrator = new JobOrchestrator(callback);
    }

    /** Tears the engine down: its pending jobs fail as cancelled. */
    public void destroy(int depth, boolean unrecoverably) {
        LOG.log(1, "DESTROY:", "depth:", depth, "unrecoverably:", unrecoverably);
        synchronized (orchestrator.lock) {
            for (Job job : orchestrator.jobs) job.completion.fail(new CancellationException());
            orchestrator.jobs.clear();
        }
    }
}
