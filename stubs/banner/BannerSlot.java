/** Stand-in for the mediation SDK's banner slot (internal package "banner"): the screen that hosts it. */
package banner;

import android.content.Context;

public class BannerSlot {
    public final Context host;

    public BannerSlot(Context host) {
        this.host = host;
    }
}
