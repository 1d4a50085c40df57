/** Stand-in for the mediation SDK's GDT bidding adapter: its ad and the price it won at. */
package app.dispatch;

import com.qq.e.ads.LiteAbstractAD;

public class GdtBiddingAdapter {
    public LiteAbstractAD ad;
    public double cpm;
}
