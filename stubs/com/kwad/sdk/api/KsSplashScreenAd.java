/** Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a splash ad. No ad is ever filled, so none exists. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsSplashScreenAd {
    View getView(Context context, SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {
    }
}
