/** Stand-in for the camera library's texture-view preview (internal package "preview"): its view, output surface and input stream sizes, and whether it crops. */
package preview;

import android.view.TextureView;

import cameraevents.CameraLogger;

public class TextureCameraPreview {
    public static final CameraLogger LOG = new CameraLogger("CameraPreview");
    public final TextureView view;
    public boolean cropping;
    public int outputSurfaceWidth;
    public int outputSurfaceHeight;
    public int inputStreamWidth;
    public int inputStreamHeight;

    public TextureCameraPreview(TextureView view) {
        this.view = view;
    }
}
