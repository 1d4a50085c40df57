/** Stand-in for the Pangle (bytedance) ad SDK (com.bytedance.sdk.openadsdk): an express ad; none is ever filled. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    void render();

    View getExpressAdView();
}
