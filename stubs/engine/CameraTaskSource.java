/** Stand-in for the camera library's task continuation (internal package "engine"): maps a result to the next task. */
package engine;

import tasks.TaskResult;

public interface CameraTaskSource {
    TaskResult then(Object result) throws Exception;
}
