/** Stand-in for the mediation SDK's obfuscated GDT bidding adapter (m0_2): its ad b_3 and the price cpm it won at. */
package app.dispatch;

import com.qq.e.ads.LiteAbstractAD;

public class m0_2 {
    public LiteAbstractAD b_3;
    public double cpm;
}
