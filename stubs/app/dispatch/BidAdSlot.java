/** Stand-in for the mediation SDK's GDT bidding reward slot (app.dispatch): init creates and loads its ad. */
package app.dispatch;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;

import mediation.AdapterConfig;

public class BidAdSlot {
    public final String posId;
    public final AdapterConfig adConfig;
    public final RewardVideoADListener listener;
    public RewardVideoAD ad;
    public LiteAbstractAD liteAd;

    public BidAdSlot(String posId, AdapterConfig adConfig, RewardVideoADListener listener) {
        this.posId = posId;
        this.adConfig = adConfig;
        this.listener = listener;
    }

    public void init(Context context) {
        ad = new RewardVideoAD(context, posId, listener);
        liteAd = ad;
        ad.loadAD();
    }
}
