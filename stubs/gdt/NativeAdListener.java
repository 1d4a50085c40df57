/** Stand-in for the mediation SDK's GDT native ad listener (internal package "gdt"): passes one ad's events to that ad's callback. */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import mediation.EventBundle;

/**
 * Forwards one native ad's exposure, click and error events to its callback as keyed values,
 * skipping destroyed ads.
 */
public class NativeAdListener implements NativeADEventListener {
    public final NativeAd ad;

    public NativeAdListener(NativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onADExposed() {
        send(60009, null);
    }

    @Override
    public void onADClicked() {
        send(60004, null);
    }

    @Override
    public void onADError(AdError error) {
        send(60010, new AdErrorInfo(error));
    }

    @Override
    public void onADStatusChanged() {
    }

    private void send(int code, AdErrorInfo error) {
        if (ad.destroyed || ad.eventCallback == null) return;
        SparseArray<Object> values = new SparseArray<>();
        EventBundle.put(code, values, -99999987, -99999985, Void.class);
        if (error != null) values.put(50006, error);
        ad.eventCallback.apply(values);
    }
}
