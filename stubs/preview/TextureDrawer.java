/** Stand-in for the camera library's texture drawer (internal package "preview"): its filter; release drops it. */
package preview;

import com.otaliastudios.cameraview.filter.Filter;

public class TextureDrawer {
    public Filter filter;

    public TextureDrawer(Filter filter) {
        this.filter = filter;
    }

    public void release() {
        filter = null;
    }
}
