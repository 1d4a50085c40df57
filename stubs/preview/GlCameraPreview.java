/** Stand-in for the camera library's GL camera preview (internal package "preview"): its output texture and drawer. */
package preview;

import android.graphics.SurfaceTexture;

public class GlCameraPreview {
    public SurfaceTexture outputTexture;
    public TextureDrawer drawer;
}
