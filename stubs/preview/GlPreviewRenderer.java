/** Stand-in for the camera library's GL preview renderer (internal package "preview"): the preview it draws. */
package preview;

public class GlPreviewRenderer {
    public final GlCameraPreview preview;

    public GlPreviewRenderer(GlCameraPreview preview) {
        this.preview = preview;
    }
}
