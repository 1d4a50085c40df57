/** Stand-in for the ad SDK's activity callback (internal package "ads"); also lifecycle.ActivityCallback. */
package ads;

import android.app.Activity;

public interface ActivityListener {
    void onActivity(Activity activity);
}
