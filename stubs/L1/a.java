/** Stand-in for the vivo identifier SDK's database helper (obfuscated L1.a): b is the context used to reach the provider. */
package L1;

import android.content.Context;

public class a {
    public final Object b;

    public a(Context context) {
        b = context;
    }
}
