/** Stand-in for the camera library's GL preview release task holder (internal package "preview"): the preview's renderer. */
package preview;

public class GlPreviewRelease {
    public final GlPreviewRenderer renderer;

    public GlPreviewRelease(GlPreviewRenderer renderer) {
        this.renderer = renderer;
    }
}
