/** Stand-in for the mediation SDK's express ad binder (app.dispatch): puts the ad's view into a container. */
package app.dispatch;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressViewBinder {
    public final TTNativeExpressAd source;

    public ExpressViewBinder(TTNativeExpressAd source) {
        this.source = source;
    }

    public void bind(ViewGroup container) {
        container.addView(source.getExpressAdView());
    }
}
