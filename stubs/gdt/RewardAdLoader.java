/** Stand-in for the mediation SDK's GDT reward ad loader (internal package "gdt"). */
package gdt;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class RewardAdLoader extends GdtLoader {
    public RewardVideoAD rewardVideoAD;
    public RewardAd rewardAd;
}
