/** Stand-in for the camera library's focus request (internal package "engine"): the engine with the gesture and point of a focus request. */
package engine;

public class FocusRequest {
    public final Object gesture;
    public final Object point;
    public final Object engine;

    public FocusRequest(Object gesture, Object point, Object engine) {
        this.gesture = gesture;
        this.point = point;
        this.engine = engine;
    }
}
