/*
 * Reports whether the wrapped slot's ad can be shown, returning the mediation ready status that
 * matches the ad's validity.
 */
package app.dispatch;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdReadyCallable implements Callable{
    public final BidAdSlot host;

    public AdReadyCallable(BidAdSlot host) {
        this.host = host;
    }

    @Override
    public final  Object call() {
        LiteAbstractAD ad = host.liteAd;
        // A slot with no ad yet counts as not ready, the same as an invalid ad.
        if (ad != null && ad.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }else{
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }
}
