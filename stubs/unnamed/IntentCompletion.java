// Firebase Messaging WakeLockHolder.completeWakefulIntent: no wake lock here, so nothing to release.
package unnamed;

import android.content.Intent;

public final class IntentCompletion {
    public static void finish(Intent intent) {
    }
}
