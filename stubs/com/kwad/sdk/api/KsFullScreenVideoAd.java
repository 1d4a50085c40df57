/** Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a full-screen video ad. No ad is ever filled, so none exists. */
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    interface FullScreenVideoAdInteractionListener {
    }
}
