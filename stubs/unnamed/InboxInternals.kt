// Stands in for the library internals the notification and push files use (Firebase
// Installations and Messaging internals, Play services' Task calls, Google datatransport, and the
// R8-merged singleton PriorityConfigs' interfaces: datatransport scheduling, the FCM RPC, Firebase
// components, DynamiteModule, window bounds, Ktor's client pipelines). No job runs them: each name
// holds only the supertypes and members its callers use.
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import java.util.concurrent.Executor

// PushPinIcon.resolveResult: a block (in4), the coroutine suspension marker's type, the suspend
// lambda that reruns the block under runBlocking (yv6.b) and hands back its result boxed.
interface in4 { fun c(argument: Any?): Any? }
class SuspendMarker
class ResolveScope(private val block: in4, private val argument: Any?, completion: Any?, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = ResultBox(block.c(argument))
}

// Firebase Installations (FidSyncTask, TokenCallback): the persisted entry (es and its fuller name
// InstallationEntry; status 4 is registered), the app (eq1), the cross-process lock (dk2), the
// installations' exception (jq1), a FID listener (lq1), the token check and a token's result.
open class InstallationEntry(@JvmField val registrationStatus: Int, @JvmField val authToken: String?, @JvmField val expiresIn: Long, @JvmField val createdAt: Long)
class es(@JvmField val a: String?, @JvmField val b: Int) : InstallationEntry(b, null, 0L, 0L)
class eq1(@JvmField val a: Context) { fun a() {} }
class dk2 {
    fun B() {}
    /**
     * e always gives null here, which is what the real cross-process lock gives only when it can't
     * take its file lock.
     */
    companion object { @JvmStatic fun e(context: Context): dk2? = null }
}
open class jq1 : Exception()
class lq1(@JvmField val a: com.google.firebase.messaging.FirebaseMessaging)
class TokenValidator { fun isExpired(entry: InstallationEntry) = entry.createdAt + entry.expiresIn < System.currentTimeMillis() / 1000 + 3600 }
class AuthToken(@JvmField val token: String, @JvmField val expiresIn: Long, @JvmField val createdAt: Long)

/** TaskCompletionSource under TokenCallback's name: b sets the result, c the failure. */
class s45 {
    @JvmField val task = PendingTask()
    fun b(result: AuthToken) = task.complete(result, null)
    fun c(error: Exception) = task.complete(null, error)
}

/** FirebaseInstallations: its lock (l), app (a), stored entry (c), token check (d), FID (i), FID listeners (j). */
class hq1(@JvmField val a: eq1) {
    class Store { private var entry = es(null, 2); fun K() = entry; fun G(updated: es) { entry = updated } }
    class Check { fun a(entry: es) = entry.b == 4 }
    @JvmField val c = Store()
    @JvmField val d = Check()
    @JvmField var i: String? = null
    @JvmField val j = HashSet<lq1>()
    private val listeners = ArrayList<ExceptionFilter>()
    fun a() {}
    @Throws(jq1::class) fun b(entry: es) = entry
    /**
     * g never calls the server: it marks the entry registered (4), keeping its FID or making a
     * random UUID when it has none.
     */
    @Throws(jq1::class) fun g(entry: es) = es(entry.a ?: java.util.UUID.randomUUID().toString(), 4)
    fun h(error: Exception) { synchronized(this) { listeners.removeAll { it.shouldRetryOn(error) } } }
    fun i(entry: es) { synchronized(this) { listeners.removeAll { it.shouldRetryWith(entry) } } }
    companion object { @JvmField val l = Any() }
}

// Firebase Messaging (MessagingTask): the topics subscriber, a proxied notification and the dismiss log.
class ScheduledTask {
    @JvmField val store: java.util.Queue<Any?> = java.util.ArrayDeque()
    @JvmField var syncScheduled = false
    /**
     * The delay is ignored and nothing runs: only the flag is set, while the Messaging topics sync
     * schedules a job after that delay.
     */
    fun schedule(delay: Long) { syncScheduled = true }
}
class NotificationData(@JvmField val value: android.content.Intent)
object MessageLogger {
    @JvmStatic fun log(intent: Any?) {}
    /** Also Compose's Matrix.setFrom (CursorAnchorInfoUpdater): the 4x4 (column-major) matrix's 2D part into an android Matrix. */
    @JvmStatic fun setMatrix(matrix: android.graphics.Matrix, v: FloatArray) = matrix.setValues(floatArrayOf(v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]))
}

// Play services' Task continuation (LoaderTask): TaskHandler's load continues a TaskHandle.
fun interface TaskHandler { fun load(task: TaskHandle): Any? }
interface TaskHandle {
    fun isSuccessful(): Boolean
    fun getResult(): Any?
    fun onSuccessTask(executor: Executor, next: TaskHandler): TaskHandle
    fun continueWithTask(executor: Executor, next: TaskHandler): TaskHandle
}

/** The registration's service: the app, its API client and token source. */
class AuthService(@JvmField val app: Any?, @JvmField val api: Any?, @JvmField val tokenSource: Any?) {
    companion object { @JvmStatic fun exceptionOf(task: TaskHandle): Exception = (task as PendingTask).getException() ?: IllegalStateException() }
}
class AppOptions(@JvmField val apiKey: String?, @JvmField val appId: String)
object AppKeys { @JvmStatic fun persistenceKey(app: FirebaseAppRegistry) = app.appId }
class RegistrationRequest(persistenceKey: String, appId: String, apiKey: String?, first: String?, second: String?)
/**
 * call never reaches the service: each task it returns has already failed with
 * UnsupportedOperationException, as does getToken's below.
 */
open class ApiClient { fun call(kind: Int, call: CallBuilder): TaskHandle = TaskResults.failed(UnsupportedOperationException()) }
class RemoteApiClient : ApiClient()
class CallBuilder {
    @JvmField var methodKey = 0.toChar()
    @JvmField var features: Array<ApiFeature>? = null
    @JvmField var body: Any? = null
    fun build() = this
    companion object { @JvmStatic fun create() = CallBuilder() }
}
object ApiFeatures { @JvmField val PRIMARY = ApiFeature() }
class RemoteCallBody(client: ApiClient, request: RegistrationRequest, kind: Byte)
class TokenContinuation(private val token: String?) : TaskHandler {
    constructor(service: AuthService, token: String?) : this(token)
    override fun load(task: TaskHandle): Any? = task
}
class TokenResult(@JvmField val token: String)
interface TokenSource
class TokenSourceImpl : TokenSource { fun getToken(): TaskHandle = TaskResults.failed(UnsupportedOperationException()) }

// Google datatransport's uploader (ConnectivityRetryTask): the transport context (us), the uploader
// (si5: context a, metrics c, scheduler d, guard f), the guard's critical sections and its failure.
class us
fun interface dg4 { fun n(section: Any?): Any? }
class si5(@JvmField val a: Context, @JvmField val c: Any?, @JvmField val d: Scheduler, @JvmField val f: dg4) {
    fun interface Scheduler { fun E(context: us, attempt: Int, force: Boolean) }
    fun a(request: us, attempt: Int) {}
}
class pi5(store: Any?, kind: Byte)
class qi5(owner: si5, request: us, attempt: Int)
class w25 : RuntimeException()

// PriorityConfigs' interfaces, one per library piece it stands for.
interface zx { fun get(): Any? } // datatransport's SchedulerConfig provider
interface lv0 { fun b(menu: a83, close: Boolean); fun m(menu: a83): Boolean } // a menu presenter's callback
interface an0 { fun c(request: ub4): Map<*, *> }
interface r55 { fun e(context: Context, moduleName: String, force: Boolean): Int; fun g(context: Context, moduleName: String): Int } // DynamiteModule versions
interface ui0 { fun f(request: io4): Boolean }
interface lk5 { fun h(activity: Activity): Rect } // a window's bounds
interface p83 { fun i(task: oz6): Any? } // the FCM RPC's response
interface ko1 { fun j(resolve: `is`): Any? } // a Firebase component factory
interface gm3 { fun k(): Int; fun q(): Int }
interface a24 { fun l(fromTime: Long, before: ig, during: ig, after: ig): ig; fun r(toTime: Long, before: ig, during: ig, after: ig): ig }
interface v34 { fun n(); fun o(parseMode: Int, value: Any?) }
interface jm5 { fun p(offset: Int): Int; fun t(offset: Int): Int } // an offset mapping
interface hu0 { fun u(e: Exception) } // a failure listener
interface sf1
interface hn3 { fun v(client: na2, handler: h25) } // a Ktor client hook's install
interface a83
interface ub4
interface io4
interface ig

// datatransport's scheduler config: a clock, each priority's config value and flags.
class e07(kind: Byte)
class hs(@JvmField val delta: Long, @JvmField val maxAllowedDelay: Long, @JvmField val flags: Set<*>)
enum class i14 { DEFAULT, VERY_LOW, HIGHEST }
enum class ji4 { DEVICE_IDLE }
class gs(@JvmField val clock: e07, @JvmField val values: Map<*, *>)
object hg3 { @JvmStatic fun h(message: String): Nothing = throw NullPointerException(message) }

// Firebase components: the container, a qualified key, the background qualifier, and the factory's product.
fun interface `is` { fun h(key: x54): Any? }
class x54(@JvmField val qualifier: Class<*>, @JvmField val type: Class<*>)
annotation class vt
class pm1(@JvmField val executor: Executor)

// Ktor's client in R8 form: its request (Y) and response (Z) pipelines, a phase, the phases' list
// (a) with their interceptors, the phase error, and the hooks' interceptors.
class a70(@JvmField val name: String, kind: Byte) { override fun toString() = name }
object cc2 { @JvmField val i = a70("Before", 0); @JvmField val n = a70("Receive", 0) }
class bw3
class sv3(@JvmField val phase: a70, @JvmField val relation: bw3) { @JvmField val interceptors = ArrayList<Any?>() }
class xv3(phase: a70) {
    @JvmField val a: MutableList<sv3> = arrayListOf(sv3(phase, bw3()))
    fun c(phase: a70) = a.indexOfFirst { it.phase === phase }
    fun e(phase: a70) = c(phase) != -1
    /**
     * An unregistered phase makes c give -1, so this throws IndexOutOfBoundsException, while
     * Ktor's Pipeline.intercept throws InvalidPhaseException for it.
     */
    fun f(phase: a70, interceptor: Any?) { a[c(phase)].interceptors += interceptor }
}
/**
 * Each pipeline here holds only its first phase; Ktor's request pipeline runs Before through Send
 * and its response pipeline Receive through After.
 */
class na2 { @JvmField val Y = xv3(cc2.i); @JvmField val Z = xv3(cc2.n) }
interface h25
class w0(message: String, kind: Byte) : RuntimeException(message)
class z84(kind: Byte, continuation: Any?, handler: (Any?, Any?, Any?) -> Any?)
class j51(handler: (Any?, Any?) -> Any?, continuation: Any?, kind: Byte)
