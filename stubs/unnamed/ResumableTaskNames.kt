// Stands in for the library and app names that ResumableTask's merged lambdas use besides the
// scanner's (ScannerLibraries.kt): Compose animation/gesture scopes, lazy-list items and pull
// refresh, Kotlin's Ref boxes, kotlin.text helpers, DataStore preferences, Firebase's heartbeat
// storage keys, Okio/Ktor channel reads and androidx.navigation's back-stack entry. Each holds only
// the members ResumableTask calls; the kotlin.text and Ref ones forward to the standard library.
package unnamed

import java.nio.channels.ReadableByteChannel
import java.util.concurrent.atomic.AtomicReference

/** Unit under its merged name. */
object NoResult

/** Kotlin's Ref boxes (BooleanRef, ObjectRef, FloatRef, IntRef). */
class DoneFlag { @JvmField var value = false }
class ObjectRef { @JvmField var value: Any? = null }
class FloatRef { @JvmField var value = 0f }
class ReadResult { @JvmField var value = 0 }

/** kotlin.text helpers. */
object StringOps {
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
    @JvmStatic fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)
    @JvmStatic fun trimEnd(text: String, char: Char): String = text.trimEnd(char)
    @JvmStatic fun substringAfterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
    @JvmStatic fun contains(text: String, char: Char): Boolean = text.contains(char)
}

object StringChecks {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

object ValueUtils {
    @JvmStatic fun equal(a: Any?, b: Any?): Boolean = a == b
}

object FloatChecks {
    @JvmStatic fun isNearZero(value: Float): Boolean = kotlin.math.abs(value) < 0.5f
}

/** Compose animation: a running animation's scope, the Animatable's clamp and state, an infinite transition. */
fun interface Action { fun run() }

class VectorConverter(@JvmField val fromVector: (Any?) -> Any?)

class GestureScope(
    @JvmField val value: MutableValue, @JvmField val running: MutableValue, @JvmField val onCancel: Action,
    @JvmField val converter: VectorConverter, @JvmField val velocityVector: Any?,
)

class AnimationState(@JvmField val valueState: MutableValue)

class Animatable(@JvmField val state: AnimationState, private val lower: Comparable<Any?>?, private val upper: Comparable<Any?>?) {
    fun clamp(value: Any?): Any? = when {
        lower != null && lower > value -> lower
        upper != null && upper < value -> upper
        else -> value
    }
}

class Holder(@JvmField val valueState: MutableValue)

object AnimationSupport {
    @JvmStatic fun syncState(scope: GestureScope, state: AnimationState) = state.valueState.setValue(scope.value.getValue())
    /**
     * Fixed at 1 and the context is ignored, unlike Compose, which reads the MotionDurationScale
     * from the coroutine context, and that can be another value.
     */
    @JvmStatic fun durationScale(context: Any?): Float = 1f
}

class TargetAnimation(@JvmField val targetValue: Any?, private val from: Any?, private val durationMillis: Long) {
    /**
     * This stub jumps and does not interpolate. With durationMillis 300, play time 299 still gives
     * from and 300 gives targetValue. A Compose animation passes through the values in between.
     */
    fun valueAt(playTimeMillis: Long): Any? = if (playTimeMillis >= durationMillis) targetValue else from
    fun isFinishedAt(playTimeMillis: Long): Boolean = playTimeMillis >= durationMillis
}

class AnimationOwner(@JvmField val pending: MutableValue)

class ChildAnimation(@JvmField val animation: TargetAnimation, @JvmField val valueState: MutableValue, @JvmField val owner: AnimationOwner) {
    @JvmField var restart = true
    @JvmField var finished = false
    @JvmField var startOffset = 0L
}

class ItemArray(@JvmField val items: Array<Any?>, @JvmField val size: Int)

class Animator(@JvmField val animations: ItemArray, @JvmField val running: MutableValue) {
    @JvmField var startTime = Long.MIN_VALUE
}

fun interface ScopeOwner { fun context(): Any? }

/** Scrolling: what a fling or scroll consumes, and when it stops. */
fun interface Decay { fun consume(delta: Float): Float }
interface ScrollTarget
fun interface Predicate { fun scrollBy(target: ScrollTarget, delta: Float): Float }
fun interface StopCheck { fun invoke(total: Any?): Boolean }

/** A pointer-drag mover's effect: its handler while the effect is there. */
class MoveTarget
class MoveState
class MoveBounds
class MoveHandler(@JvmField val target: MoveTarget, @JvmField val state: MoveState, @JvmField val bounds: MoveBounds)
class Mover { @JvmField var handler: MoveHandler? = null }

/** A DisposableEffect's onDispose results: ReleaseTask clears the mover's handler; SimpleTask does nothing. */
class ReleaseTask(private val mover: Mover, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? { mover.handler = null; return NoResult }
}

class SimpleTask(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = NoResult
}

/** The DisposableEffectScope receiver, unused. */
class Ignored

/** An observer registered with a session while it is active. */
interface Observer
interface Handler2
class Dispatcher { @JvmField val c = BackEventDispatcher() } // also androidx.activity's event dispatcher (dn3)
class ContextElement

class Registration(@JvmField val registry: Registry, @JvmField val registrar: Registrar)

class Registry(@JvmField val registrar: Registrar) {
    @JvmField val current = AtomicReference<Registration?>()
    fun clear() = current.set(null)
}

class Session(@JvmField val dispatcher: Dispatcher, @JvmField val mainContext: ContextElement, @JvmField val workContext: ContextElement) {
    @JvmField var registration: Registration? = null
    @JvmField var active = true
    fun isActive() = active
}

/** Lazy lists: pull-refresh item, empty placeholders, item keys, types and rows. */
class RefreshState

interface Refresher { fun refresh() }
interface Source { fun refresh() }
interface CategoryFeed { fun refresh() }
class Scope

/** A bound function reference (::refresh): calls the named no-argument method on the receiver. */
open class BoundMethodRef(arity: Int, @JvmField val receiver: Any?, owner: Class<*>, @JvmField val name: String, signature: String, flags: Int, kind: Byte) :
    () -> Any?, CallableRef, Action {
    /**
     * Finds a public no-argument method by name through reflection, and ignores arity, owner,
     * signature and flags. A null receiver throws here, unlike Kotlin's bound references, which
     * call their target directly.
     */
    override fun invoke(): Any? = receiver!!.javaClass.getMethod(name).invoke(receiver)
    override fun run() { invoke() }
}

class MethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    BoundMethodRef(arity, receiver, owner, name, signature, flags, kind)

/** A callable reference, as the screens cast a function reference before calling it. */
interface CallableRef

/**
 * addRefreshItem has an empty body, so no pull-to-refresh row is added and the reference is never
 * called.
 */
object ListItems {
    /** The pull-to-refresh row: while refreshing it shows, and refresh runs the reference. */
    @JvmStatic fun addRefreshItem(scope: LazyListScope, state: RefreshState?, refresh: BoundMethodRef) {}
    /** ListItem (ScreenContentLambda's device status). */
    @JvmStatic fun render(headline: Any?, modifier: Modifier?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
        ListItemKt.ListItem(headline, modifier, overline, supporting, leading, trailing, colors, composer, changed, defaults)
}

object EmptyStates { @JvmField val noItems = ComposableFunction(0, false, { _: Any?, _: Any?, _: Any? -> Unit }) }
object CategoryEmptyState { @JvmField val content = ComposableFunction(0, false, { _: Any?, _: Any?, _: Any? -> Unit }) }
object SourceEmptyState { @JvmField val content = ComposableFunction(0, false, { _: Any?, _: Any?, _: Any? -> Unit }) }

/** A lazy item's content lambda (ComposableLambdaImpl). */
class ContentLambda(key: Int, tracked: Boolean, block: Any) : ComposableFunction(key, tracked, block)

/** Key selectors and the per-index key, type and row lambdas of items(). */
open class KeyFunction(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as? Identified)?.id ?: p1
}
class EntryKeyFunction(kind: Byte) : KeyFunction(kind)
class RowKeyFunction(kind: Byte) : KeyFunction(kind)
class ElementKeyFunction(kind: Byte) : KeyFunction(kind)

/** An item with an id, as the key selectors read it. */
interface Identified { val id: Any? }

open class ItemKeyTask(private val keyOf: (Any?) -> Any?, private val list: List<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = keyOf.invoke(list[p1 as Int])
}
class ElementKeyTask(keyOf: ElementKeyFunction, list: List<*>, kind: Byte) : ItemKeyTask(keyOf, list, kind)

class ItemTypeTask(private val list: List<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = list[p1 as Int]?.javaClass
}

/** A row: the item's content through onItem. */
class ItemRowTask(private val list: List<*>, private val onItem: (Any?) -> Any?, private val kind: Byte) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = onItem.invoke(list[index as Int])
}

interface Supplier
interface Owner

class ItemCellTask private constructor(private val list: List<*>, private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Byte) :
    (Any?, Any?, Any?, Any?) -> Any? {
    constructor(list: List<*>, onItem: (Any?) -> Any?, supplier: Supplier, flag: FlagState, kind: Byte) : this(list, onItem as Any?, supplier, flag, kind)
    constructor(list: List<*>, supplier: Supplier, results: ResultHolder, screen: ReadableState, kind: Byte) : this(list, supplier as Any?, results, screen, kind)
    constructor(list: List<*>, owner: Owner, onItem: (Any?) -> Any?, flag: FlagState, kind: Byte) : this(list, owner as Any?, onItem, flag, kind)

    /**
     * Only a function among the first two extras is called with the item. In the Supplier and
     * ResultHolder form neither is a function, so the cell draws nothing and gives null.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        ((if (a is Function1<*, *>) a else b) as? (Any?) -> Any?)?.invoke(list[index as Int])
}

/** A list screen's banner row. */
class Banner
class ScreenState(@JvmField val banner: Banner?)
class BannerContent(@JvmField val banner: Banner, @JvmField val results: ResultHolder, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    /**
     * Draws nothing: the banner and results are ignored.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** Category groups: the item's category, their order, and a header per group. */
class Category(@JvmField val name: String) { override fun toString() = name }
open class CategoryItem(@JvmField val category: Category)
class CategoryOrder(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = a.toString().compareTo(b.toString())
}
class HeaderContent(@JvmField val category: Category, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = ComposeUi.text(composer as Composer, category.name, null)
}

/** DataStore's Preferences: a key, the mutable preferences, and a read with a default. */
class Key(@JvmField val name: String) {
    override fun equals(other: Any?) = other is Key && other.name == name
    override fun hashCode() = name.hashCode()
}


object PrefsAccess {
    @JvmStatic fun read(prefs: Prefs, key: Key, default: Any?): Any? = prefs.get(key) ?: default
}

/** Firebase's heartbeat storage: the last date and the count, and the key holding a date. */
class Storage {
    fun keyFor(prefs: Prefs, value: String): Key? =
        (prefs.asMap() as Map<*, *>).entries.firstOrNull { (it.value as? Set<*>)?.contains(value) == true }?.key as Key?

    fun removeValue(prefs: Prefs, value: String) {
        val key = keyFor(prefs, value) ?: return
        prefs.put(key, HashSet(prefs.get(key) as Set<*>).apply { remove(value) })
    }

    companion object {
        @JvmField val LAST_KEY = Key("fire-global")
        @JvmField val COUNT_KEY = Key("fire-count")
    }
}

/** androidx.navigation's back-stack entry step: a destination, its arguments, the entry, the default options. */
interface Destination
interface Listener
enum class NavOption { DEFAULT }

/** Okio/Ktor channel read: the source, the request, the job's context and the timeout mapping. */
interface ReadableChannel : ReadableByteChannel
class ReadRequest
class TaskContext(@JvmField val job: kotlinx.coroutines.Job)

class JobCancellation(private val job: kotlinx.coroutines.Job) {
    /**
     * Gives a new exception with a fixed message, not the job's own cancellation cause that
     * kotlinx.coroutines reports.
     */
    fun cancellationCause(): Throwable? = if (job.isCancelled) kotlinx.coroutines.CancellationException("cancelled") else null
}

object Jobs {
    @JvmStatic fun jobOf(context: TaskContext) = JobCancellation(context.job)
}

/** Result.Failure. */
class Failure(@JvmField val exception: Throwable)

class ErrorMapper {
    // DependencyFactory's variant 11 makes one; ResumableTask calls map.
    companion object { @JvmStatic fun map(request: ErrorHandler?, cause: Throwable): Throwable = java.net.SocketTimeoutException(cause.message).apply { initCause(cause) } }
}
