/** Stand-in for the ad mediation SDK's adapter log (internal package "log"): writes to logcat. */
package log;

import android.util.Log;

public final class AdLog {
    public static void i(String msg) {
        Log.i("TMe", msg);
    }

    public static void i(String label, Object value) {
        Log.i("TMe", label + value);
    }
}
