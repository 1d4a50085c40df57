/** Stand-in for the camera library's Camera2 focus-reset action (internal package "engine"): sets the engine's focus mode. */
package engine;

public class FocusModeAction extends Camera2Action {
    private final Camera2Engine engine;
    private final int mode;

    public FocusModeAction(Camera2Engine engine, int mode) {
        this.engine = engine;
        this.mode = mode;
    }

    @Override
    public void start(Camera2Engine holder) {
        engine.afMode = mode;
    }
}
