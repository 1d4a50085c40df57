/** Stand-in for the maker's ad statistics (internal package "analytics"): reports an ad event to logcat. */
package analytics;

import android.util.Log;

public final class AdLogger {
    public static void report(Object host, String adId, String event) {
        Log.i("AdLogger", host + " " + adId + ": " + event);
    }
}
