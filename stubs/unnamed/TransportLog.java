// datatransport Logging: logs under "TRuntime." + tag.
package unnamed;

import android.util.Log;

public final class TransportLog {
    public static void error(String tag, String message, Throwable e) {
        Log.e("TRuntime." + tag, message, e);
    }

    /**
     * Skips datatransport's isLoggable check before logging.
     */
    public static void debug(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }
}
