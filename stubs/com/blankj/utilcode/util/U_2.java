/** Stand-in for utilcodex's obfuscated system toast (U_2): shown by the platform. */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class U_2 extends Q_2 {
    public U_2(V_2 settings) {
        super(settings);
    }

    @Override
    public void d() {
        a.setDuration(Toast.LENGTH_SHORT);
        a.show();
    }
}
