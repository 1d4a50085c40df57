/** Stand-in for the camera library's metering request (internal package "controls"): the area to meter. */
package controls;

import android.graphics.Rect;

public final class MeteringParams {
    public final Rect area;

    public MeteringParams(Rect area) {
        this.area = area;
    }
}
