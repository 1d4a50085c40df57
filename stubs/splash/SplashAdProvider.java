/** Stand-in for the maker's splash ad provider (internal package "splash"). */
package splash;

import android.widget.FrameLayout;

import ad.callback.AdCallbackRouter;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdProvider {
    void showSplashAd(ADBaseSplashActivity activity, FrameLayout adContainer, String adId, AdCallbackRouter listener);

    boolean isAvailable();
}
