/** Stand-in for the camera library's GL preview renderer (internal package "preview"): the filter it draws with. */
package preview;

import com.otaliastudios.cameraview.filter.Filter;

public final class FilterRenderer {
    public Filter filter;
}
