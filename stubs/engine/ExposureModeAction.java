/** Stand-in for the camera library's Camera2 exposure-reset action (internal package "engine"): sets the engine's exposure mode. */
package engine;

public class ExposureModeAction extends Camera2Action {
    private final int mode;

    public ExposureModeAction(int mode) {
        this.mode = mode;
    }

    @Override
    public void start(Camera2Engine engine) {
        engine.aeMode = mode;
    }
}
