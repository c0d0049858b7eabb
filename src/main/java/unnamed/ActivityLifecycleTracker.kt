/*
 * Keeps a count of started activities and a weak reference to the last resumed one, both updated
 * by the lifecycle callbacks once the object is registered with the Application. isForeground and
 * currentActivity read that state; the other callbacks do nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Knows the activity in front, and whether the app is in the foreground. */
object ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    @JvmField var startedCount = 0
    /**
     * Held weakly, so remembering the resumed activity does not keep a finished one from being
     * garbage-collected.
     */
    private var resumed = WeakReference<Activity>(null)

    val currentActivity: Activity? get() = resumed.get()
    /**
     * The count is starts minus stops. For example, A starts (1), B opens over it (2) and A stops
     * (1), so the app is still foreground; only 0 means no activity is started.
     */
    val isForeground get() = startedCount > 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) { startedCount++ }
    override fun onActivityResumed(activity: Activity) { resumed = WeakReference(activity) }
    /**
     * Cleared only when the paused activity is the one held, so a late pause of an older activity
     * after a newer one resumed leaves the newer one in place.
     */
    override fun onActivityPaused(activity: Activity) { if (resumed.get() === activity) resumed = WeakReference(null) }
    override fun onActivityStopped(activity: Activity) { startedCount-- }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
