/*
 * Launcher activity that fills its window with an empty frame and hands that frame to a router
 * carrying a splash provider. A second router wrapping this activity receives the outcome, and
 * goToMainActivity opens HomeActivity and finishes the splash so back does not return to it.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import ad.callback.AdCallbackRouter;
import splash.GdtSplashProvider;
import stark.common.core.splash.ADBaseSplashActivity;

/** Launcher: asks the splash ad gate, which goes on to the main screen. */
public class SplashAc extends ADBaseSplashActivity {
    private static final String SPLASH_AD_ID = "splash";
    /**
     * The same value is given to both routers.
     */
    private static final int ROUTER_KIND = 21;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout adContainer = new FrameLayout(this);
        setContentView(adContainer);
        new AdCallbackRouter(new GdtSplashProvider(), ROUTER_KIND)
                .showSplashAd(this, adContainer, SPLASH_AD_ID, new AdCallbackRouter(this, ROUTER_KIND));
    }

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
