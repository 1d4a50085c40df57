/** Stand-in for the mediation SDK's context tracker (app.dispatch): logs which task ran with which context. */
package app.dispatch;

import android.content.Context;
import android.util.Log;

public final class ContextTracker {
    public static void track(Context context, String caller) {
        Log.d("ContextTracker", caller + " ran with " + context);
    }
}
