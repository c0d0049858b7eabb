// Stand-in for Firebase's app registry and Play-services Tasks (not served): only what
// GicitcApplication calls. Listeners run on the given executor when the task completes.
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executor

/**
 * FirebaseApp's registry: the default app exists while google-services values configure one. Here
 * they come from the system property `firebase.appId` (google-services.json's app id), read each
 * time the registry is looked at, as Firebase's init provider reads them at each process start.
 */
class FirebaseAppRegistry private constructor(@JvmField val appId: String) {
    /** The app's options (google-services.json's values: no API key here); a registered app is never deleted. */
    @JvmField val options = AppOptions(null, appId)
    fun checkNotDeleted() {}

    /** The registered apps by name. */
    class Apps : LinkedHashMap<String, FirebaseAppRegistry>() {
        override val values: MutableCollection<FirebaseAppRegistry>
            get() {
                val appId = System.getProperty("firebase.appId")
                if (appId == null) remove("[DEFAULT]") else if (get("[DEFAULT]")?.appId != appId) put("[DEFAULT]", FirebaseAppRegistry(appId))
                return super.values
            }
    }

    companion object {
        @JvmField val LOCK = Any()
        @JvmField val apps = Apps()
        @JvmStatic fun getDefaultApp(): FirebaseAppRegistry =
            synchronized(LOCK) { apps["[DEFAULT]"] } ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}

/** Task: completes once with a result or an exception. */
class PendingTask : TaskHandle {
    private var done = false
    private var result: Any? = null
    private var error: Exception? = null
    private val listeners = mutableListOf<() -> Unit>()

    fun addOnSuccessListener(executor: Executor, listener: ValueListener) = whenDone { if (error == null) executor.execute { listener.onSuccess(result) } }
    fun addOnFailureListener(executor: Executor, listener: ValueReceiver) = whenDone { error?.let { e -> executor.execute { listener.onResult(e) } } }

    override fun isSuccessful() = synchronized(this) { done && error == null }
    /**
     * Gives null for a failed or pending task, where Play services' getResult throws
     * RuntimeExecutionException when failed and IllegalStateException when pending.
     */
    override fun getResult() = result
    fun getException() = error
    override fun onSuccessTask(executor: Executor, next: TaskHandler) = continueWithTask(executor) { if (it.isSuccessful()) next.load(it) else it }
    /**
     * An exception thrown by next leaves the returned task pending here, where Play services fails
     * it with that exception.
     */
    override fun continueWithTask(executor: Executor, next: TaskHandler): TaskHandle = PendingTask().also { out ->
        whenDone { executor.execute { val t = next.load(this) as PendingTask; t.whenDone { out.complete(t.result, t.error) } } }
    }

    private fun whenDone(action: () -> Unit): PendingTask {
        synchronized(this) { if (!done) { listeners += action; return this } }
        action()
        return this
    }

    fun complete(value: Any?, failure: Exception?) {
        val waiting = synchronized(this) {
            check(!done) { "Task is already complete" }
            done = true; result = value; error = failure
            listeners.toList().also { listeners.clear() }
        }
        waiting.forEach { it() }
    }
}

class TaskSource { @JvmField val task = PendingTask() }

object TaskResults {
    @JvmStatic fun forException(e: Exception) = PendingTask().apply { complete(null, e) }
    @JvmStatic fun failed(e: Exception) = forException(e)
}

class MainThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())
    override fun execute(command: Runnable) { handler.post(command) }
}

object MainExecutors {
    @JvmField val executor = MainThreadExecutor()
    @JvmStatic fun of(context: android.content.Context): java.util.concurrent.Executor = executor
}

/** Token requests on the messaging executor: 0 registers for a token, 1 fetches the legacy token. */
class TokenRunnable(@JvmField val messaging: FirebaseMessaging, @JvmField val source: TaskSource, @JvmField val variant: Byte) : Runnable {
    override fun run() {
        try { source.task.complete(messaging.requestToken(), null) } catch (e: Exception) { source.task.complete(null, e) }
    }
}

/** Logs a failed push-token request (variant 21). */
class LoggingCallback(@JvmField val variant: Byte) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        Log.w("PortalPush", "Fetching the FCM registration token failed", error as? Throwable)
        return Unit
    }
}
