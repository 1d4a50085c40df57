/** Stand-in for the camera library's view callbacks (internal package "camera"): the view and its logger. */
package camera;

import com.otaliastudios.cameraview.CameraView;

import cameraevents.CameraLogger;

public final class CameraViewHolder {
    public final CameraView cameraView;
    public final CameraLogger logger = new CameraLogger("CameraView");

    public CameraViewHolder(CameraView cameraView) {
        this.cameraView = cameraView;
    }
}
