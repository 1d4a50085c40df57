/** Stand-in for the camera library's Camera2 metering-reset holder (internal package "engine"): its request holds the engine. */
package engine;

public class Camera2FocusReset {
    public final FocusRequest request;

    public Camera2FocusReset(FocusRequest request) {
        this.request = request;
    }
}
