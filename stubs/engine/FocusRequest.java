/** Stand-in for the camera library's focus request (internal package "engine"): the engine with the gesture and point of a focus request. */
package engine;

import android.graphics.PointF;

import gesture.GestureType;

public class FocusRequest {
    public final GestureType gesture;
    public final PointF point;
    public final Object engine;

    public FocusRequest(GestureType gesture, PointF point, Object engine) {
        this.gesture = gesture;
        this.point = point;
        this.engine = engine;
    }
}
