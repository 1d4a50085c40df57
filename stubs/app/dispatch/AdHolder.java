/** Stand-in for the mediation SDK's GDT full-screen ad holder (app.dispatch): shows its interstitial on the main thread. */
package app.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class AdHolder {
    public UnifiedInterstitialAD interstitialAd;

    public void showAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new ActionTask(9, this, activity));
    }
}
