/** Stand-in for the camera library's Camera1 focus-reset listener (internal package "engine"): its request holds the engine. */
package engine;

public class Camera1FocusReset {
    public final FocusRequest request;

    public Camera1FocusReset(FocusRequest request) {
        this.request = request;
    }
}
