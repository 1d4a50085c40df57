/** Stand-in for the camera library's preview filter listener (internal package "preview"). */
package preview;

import com.otaliastudios.cameraview.filter.Filter;

public interface FilterListener {
    void onFilterChanged(Filter filter);
}
