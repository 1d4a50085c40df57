/** Stand-in for the camera library's CameraException (internal package "camera"): an error with a reason code. */
package camera;

public class CameraException extends RuntimeException {
    public final int reason;

    public CameraException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
