/** Stand-in for the maker's app config (stark.common.core.appconfig): the user is unpaid and ads are on unless set otherwise. */
package stark.common.core.appconfig;

import android.content.Context;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private boolean vip;
    private boolean adEnabled = true;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isVip(Context context) {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }
}
