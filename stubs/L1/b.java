/** Stand-in for the vivo identifier SDK's client (obfuscated L1.b): query counters per identifier, reported as statistics. */
package L1;

import android.content.Context;

public class b {
    public static a k;
    public static int l, m, n, o, p, q, r, s, t, u, v, w;
    public final String c;

    public b(Context context) {
        c = context.getPackageName();
        k = new a(context);
    }

    /** One statistics column: the app id and four counters. */
    public static String a(b client, int c1, int c2, int c3, int c4) {
        return client.c + "," + c1 + "," + c2 + "," + c3 + "," + c4;
    }
}
