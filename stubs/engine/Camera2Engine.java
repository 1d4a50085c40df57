/** Stand-in for the camera library's Camera2 engine (internal package "engine"): the focus and exposure modes its actions set. */
package engine;

import cameraevents.CameraLogger;

public class Camera2Engine {
    public static final CameraLogger LOG = new CameraLogger("Camera2Engine");
    public int afMode = 4;
    public int aeMode = 1;
}
