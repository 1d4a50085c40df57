/** Stand-in for the mediation SDK's GDT splash-interstitial holder (app.dispatch): shows its ad on the main thread. */
package app.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class SplashAdHolder {
    public UnifiedInterstitialAD ad;

    public void showAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(10, this, activity));
    }
}
