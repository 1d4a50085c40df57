/** Stand-in for the ad mediation SDK's adapter base (internal package "mediation"): reports shows and clicks to its ad's callback. */
package mediation;

import android.util.SparseArray;

public abstract class MediationAdapter {
    public EventCallback mGMAd;

    public void notifyOnShowAd() {
        notifyEvent(1008);
    }

    public void notifyOnClickAd() {
        notifyEvent(1009);
    }

    private void notifyEvent(int code) {
        if (mGMAd != null) {
            SparseArray<Object> values = new SparseArray<>();
            EventBundle.put(code, values, -99999987, -99999985, Void.class);
            mGMAd.apply(values);
        }
    }
}
