/** Stand-in for the Tencent GDT ad SDK (com.qq.e): the view of an express (template) ad. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}
