/** Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a feed ad with video. No ad is ever filled, so none exists. */
package com.kwad.sdk.api;

public interface KsFeedAd {
    void setVideoPlayListener(VideoPlayListener listener);

    interface VideoPlayListener {
    }
}
