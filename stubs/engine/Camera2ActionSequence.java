/** Stand-in for the camera library's sequence of Camera2 actions (internal package "engine"): runs each in order. */
package engine;

import java.util.List;

public class Camera2ActionSequence extends Camera2Action {
    private final List<Camera2Action> actions;

    public Camera2ActionSequence(List<Camera2Action> actions) {
        this.actions = actions;
    }

    @Override
    public void start(Camera2Engine engine) {
        for (Camera2Action action : actions) action.start(engine);
    }
}
