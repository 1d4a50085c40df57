/** Stand-in for the camera library's options handed to onCameraOpened (internal package "camera"). */
package camera;

public final class CameraOpenedEvent {
    /** Exposure correction range (EV): m the lowest, n the highest. */
    public final float m;
    public final float n;

    public CameraOpenedEvent(float m, float n) {
        this.m = m;
        this.n = n;
    }
}
