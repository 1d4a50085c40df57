/** Stand-in for the maker's device check (stark.common.basic.device): a real user's device is not an emulator. */
package stark.common.basic.device;

import android.os.Build;

public class DeviceCheckUtil {
    public static boolean isRealUserDevice() {
        return !(Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu"));
    }
}
