/** Stand-in for the camera library's error handler (internal package "errors"): a job's error goes to the view's listeners on the main thread. */
package errors;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchTask;
import camera.CameraException;

public final class ErrorHandler {
    /** An error that is not a CameraException is wrapped as one with reason 0 (unknown). */
    public static void handleError(Object owner, Exception error, boolean fatal) {
        CameraException cameraError = error instanceof CameraException ? (CameraException) error : new CameraException(error, 0);
        new Handler(Looper.getMainLooper()).post(new DispatchTask(3, owner, cameraError));
    }
}
