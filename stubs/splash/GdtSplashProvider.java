/** Stand-in for the maker's GDT splash ad provider (internal package "splash"): no ad is ever filled, so it goes on to the main screen. */
package splash;

import android.widget.FrameLayout;

import ad.callback.AdCallbackRouter;
import log.AdLog;
import stark.common.core.splash.ADBaseSplashActivity;

public class GdtSplashProvider implements SplashAdProvider {
    @Override
    public void showSplashAd(ADBaseSplashActivity activity, FrameLayout adContainer, String adId, AdCallbackRouter listener) {
        AdLog.i("splash " + adId + ": no ad fill");
        listener.skipToMain();
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
