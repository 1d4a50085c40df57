/** Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a reward video ad. No ad is ever filled, so none exists. */
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
    }
}
