/** Stand-in for utilcodex's obfuscated toast base (Q_2): platform toast a, settings b, view c. */
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public abstract class Q_2 {
    public final Toast a;
    public final V_2 b;
    public View c;

    protected Q_2(V_2 settings) {
        b = settings;
        a = new Toast(i_2.o());
    }

    /** Applies the text colour of the settings to the message of view c. */
    public void c() {
        if (b.d != V_2.COLOR_DEFAULT) ((TextView) c.findViewById(android.R.id.message)).setTextColor(b.d);
    }

    /** Shows the toast. */
    public abstract void d();

    /** Cancels the toast. */
    public void a() {
        a.cancel();
    }
}
