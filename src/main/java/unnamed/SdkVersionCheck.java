/*
 * Holds version, set to 0 and nowhere else, and on first load with SDK_INT at least 30 makes four
 * d2.e calls whose results are discarded.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersionCheck {
    public static final int version;

    static {
        version = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        // Queries the SDK extension versions on Android 11 and newer
        if (sdkInt >= 30) {
            d2.e(30);
        }
        if (sdkInt >= 30) {
            d2.e(31);
        }
        if (sdkInt >= 30) {
            d2.e(33);
        }
        if (sdkInt >= 30) {
            d2.e(1000000);
        }
    }
}
