/** Stand-in for the mediation SDK's GDT reward ad wrapper (internal package "gdt"). */
package gdt;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class RewardAd extends GdtAd {
    public RewardVideoAD rewardVideoAD;
}
