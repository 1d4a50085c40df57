/** Stand-in for the mediation SDK's show tracker (app.dispatch): logs which task showed an ad on which screen. */
package app.dispatch;

import android.app.Activity;
import android.util.Log;

public final class ShowTracker {
    public static void track(Activity activity, String caller) {
        Log.d("ShowTracker", caller + " showed an ad on " + activity);
    }
}
