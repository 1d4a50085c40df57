/** Stand-in for the ad mediation SDK's GDT banner adapter (internal package "mediation"): loads a banner and reports to its loader once. */
package mediation;

import android.app.Activity;

import com.qq.e.ads.banner2.UnifiedBannerView;

import ad.callback.AdCallbackRouter;

public class BannerAdapter extends MediationAdapter {
    public static final int ROUTER_KIND = 19;
    public final AdapterConfig config;
    public UnifiedBannerView bannerView;
    public boolean notified;
    public double cpm;
    public String cpmLevel;

    public BannerAdapter(AdapterConfig config) {
        this.config = config;
    }

    public void load(Activity activity, String posId) {
        bannerView = new UnifiedBannerView(activity, posId, new AdCallbackRouter(this, ROUTER_KIND));
        bannerView.loadAD();
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
