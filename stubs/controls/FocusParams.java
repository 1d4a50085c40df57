/** Stand-in for the camera library's focus request (internal package "controls"): the area to focus on. */
package controls;

import android.graphics.Rect;

public final class FocusParams {
    public final Rect area;

    public FocusParams(Rect area) {
        this.area = area;
    }
}
