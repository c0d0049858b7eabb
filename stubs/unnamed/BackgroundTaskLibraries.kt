// Stand-ins for the library internals merged into BackgroundTaskLambda's other kinds (Compose
// animation, scroll capture and scrolling, compose-resources image loading, kotlinx.coroutines
// sharing, and two unidentified scoped runs): the types and members those kinds call, no more.
// Nothing in the app starts these kinds; the kinds the app runs are 4 to 7 (downloads), 10 and 11.
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

// Kind 0 and 14: the scoped block (ComposeUtils.runComposition) and the dispatched run (kotlinx withContext).

private suspend fun callSuspend2(block: (Any?, Any?) -> Any?, receiver: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont -> block.invoke(receiver, cont) }

fun ModelFactory(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Byte): (Any?, Any?) -> Any? =
    ScopedRun(listOf(first, second, third, fourth), kind)

fun ModelFactory(session: SyncSession, block: SyncBlock, element: Any?, completion: Continuation<Any?>?, kind: Byte): (Any?, Any?) -> Any? =
    ScopedRun(listOf(session, block, element), kind)

/** The merged block those two kinds run: its captured values; it runs the captured block if any. */
class ScopedRun(@JvmField val captured: List<Any?>, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = (captured.getOrNull(1) as? (Any?, Any?) -> Any?)?.invoke(p1, p2) ?: Unit
}

interface SyncSession { val source: Any?; val dispatcher: CoroutineDispatcher }
class SyncBlock(@JvmField val session: SyncSession, completion: Continuation<Any?>?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
interface RegistrationRegistry { fun release(registration: Registration) }
interface LockOwner { fun registry(): RegistrationRegistry }
object ContextLookup { @JvmStatic fun find(context: CoroutineContext): Any? = context }
object Dispatching {
    @JvmStatic fun runOn(dispatcher: CoroutineDispatcher, block: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { withContext(dispatcher) { callSuspend2(block, this) } }
}

// Kind 1: Compose animation (Animatable.animateTo, then the finished value).
interface MotionSpec
abstract class AnimatedValue {
    abstract val targetState: ValueState
    abstract fun currentValue(): Any?
    abstract fun animate(target: Any?, spec: MotionSpec, continuation: Continuation<Any?>): Any?
    companion object {
        // The initial velocity and the default mask are ignored here, so every animation is handed
        // only its target and spec. Animatable.animateTo starts the animation from the given
        // initial velocity, and by default from the current velocity.
        @JvmStatic fun animateTo(target: AnimatedValue, value: Any?, spec: MotionSpec, initialVelocity: Any?, continuation: Continuation<Any?>, defaults: Int): Any? =
            target.animate(value, spec, continuation)
    }
}

// Kind 2: Compose UI scroll capture.
class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
interface ScrollCaptureHandler { fun requestImage(session: ScrollCaptureSession, bounds: IntBounds, continuation: Continuation<Any?>): Any? }
object BoundsConversions { @JvmStatic fun toRect(bounds: IntBounds) = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom) }

// Kind 3: the query executor.
interface QueryOptions
interface QueryContext
interface PendingQuery { fun await(continuation: Continuation<Any?>): Any? }
interface QueryExecutor { fun submit(values: Map<*, *>, options: QueryOptions, context: QueryContext): PendingQuery }
interface ServiceLocator {
    fun executor(): QueryExecutor
    companion object { @JvmStatic fun currentScope(composer: Composer) = ScopeRegistry() }
}

// Kind 8: kotlinx.coroutines launchSharing (SharingCommand, the shared flow, NO_VALUE).
enum class SyncMode { START, STOP, STOP_AND_RESET_REPLAY_CACHE }
interface ValueSink { fun clear(); fun set(value: Any?) }
interface Collector { fun collectInto(sink: ValueSink, continuation: Continuation<Any?>): Any? }
object NoValue { @JvmField val MARKER = Any() }

// Kinds 9 and 12: compose-resources image loading.
interface DensityQualifier { val dpi: Short }
class ResolvedResource(@JvmField val qualifiers: Iterable<Any?>, @JvmField val path: String)
interface ResourceRequest
class DisplayInfo(@JvmField val config: android.content.res.Configuration)
class DensityPair(@JvmField val source: Short, @JvmField val target: Int)
class ImageLoadTask(@JvmField val densities: DensityPair, @JvmField val reader: ResourceReader, @JvmField val path: String, completion: Continuation<Any?>?)
interface CachedImage { val image: Any? }
abstract class ResourceResolver {
    abstract fun find(request: ResourceRequest, info: DisplayInfo): ResolvedResource
    companion object {
        @JvmStatic lateinit var current: ResourceResolver
        @JvmStatic fun resolve(request: ResourceRequest, info: DisplayInfo) = current.find(request, info)
    }
}
abstract class ImageCache {
    abstract fun getOrLoad(key: String, task: ImageLoadTask, continuation: Continuation<Any?>): Any?
    companion object { @JvmStatic lateinit var shared: ImageCache }
}
interface ResourceSet { fun load(entries: ArrayList<*>, reader: ResourceReader, info: DisplayInfo, continuation: Continuation<Any?>): Any? }
object ResourceLoading {
    @JvmStatic fun load(resources: ResourceSet, entries: ArrayList<*>, reader: ResourceReader, info: DisplayInfo, continuation: Continuation<Any?>): Any? =
        resources.load(entries, reader, info, continuation)
}

// Kind 13: Compose foundation scrolling.
interface ScrollableState { fun scroll(task: ScrollTask, continuation: Continuation<Any?>): Any? }
interface TaskScope
interface ScrollAction
class ScrollScopeWrapper(@JvmField val state: ScrollableState)
class ScrollTask(@JvmField val scope: TaskScope, @JvmField val wrapper: ScrollScopeWrapper, @JvmField val action: ScrollAction, @JvmField val target: ScrollTarget, completion: Continuation<Any?>?)

/** The job a dispatched run captured into a handle (kind 14). */
var Job.job: Any?
    get() = capturedJobs[this]
    set(value) { capturedJobs[this] = value }

private val capturedJobs = java.util.WeakHashMap<Job, Any?>()
