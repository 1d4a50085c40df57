/** Stand-in for the camera library's engine callback (internal package "engine"): errors go to the view's listeners on the main thread. */
package engine;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchTask;
import camera.CameraException;
import camera.CameraViewHolder;

public final class EngineCallback {
    public final CameraViewHolder owner;

    public EngineCallback(CameraViewHolder owner) {
        this.owner = owner;
    }

    public void dispatchError(CameraException error) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(3, owner, error));
    }
}
