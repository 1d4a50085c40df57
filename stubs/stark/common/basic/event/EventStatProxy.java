/**
 * Stand-in for the maker's event/ad proxy (stark.common.basic.event): event 1 requests a banner and event 5 a native feed
 * ad for the given container, through the GDT stand-ins; a filled banner would be added to the container.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

import gdt.NativeFeedAdLoader;
import log.AdLog;
import mediation.AdLoader;
import mediation.AdapterConfig;
import mediation.BannerAdapter;
import mediation.EventCallback;
import mediation.MediationAdapter;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        new BannerAdapter(new AdapterConfig(new AdLoader(AdLoader.WATERFALL) {
            @Override
            public void notifyAdSuccess(MediationAdapter adapter, EventCallback ad) {
                container.addView(((BannerAdapter) adapter).bannerView);
            }

            @Override
            public void notifyAdFailed(int code, String message) {
                AdLog.i("event1 banner failed: " + code + " " + message);
            }
        })).load(activity, "event1");
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        NativeFeedAdLoader loader = new NativeFeedAdLoader();
        loader.loadCallback = values -> AdLog.i("event5 feed result: " + values.get(-99999987));
        loader.load(activity, "event5", 1);
    }
}
