/** Stand-in for the camera library's Camera2 action base (internal package "engine"): start starts the action on the engine. */
package engine;

public abstract class Camera2Action {
    public abstract void start(Camera2Engine engine);
}
