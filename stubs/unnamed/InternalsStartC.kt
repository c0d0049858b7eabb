// Stand-ins for the library internals of the app shell's files, third part (inlined kotlinx.coroutines,
// Compose runtime/UI/foundation/animation/Material3, kotlinx.collections.immutable, AndroidX
// activity/core and Play-services Tasks pieces that no job runs): each name holds only the
// supertypes and members its callers use.
package unnamed

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import android.view.animation.Interpolator
import android.window.OnBackInvokedDispatcher
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// ---- CodecConstants: the composable bodies of its constants, kotlinx.coroutines' DispatchedTask.resume ----

/** The composable lambda bodies CodecConstants' constants wrap, by kind; nothing composes them, so they show nothing. */
class fo0(@JvmField val kind: Byte) : (Any?, Any?) -> Any? { override fun invoke(composer: Any?, changed: Any?): Any? = Unit }
class io0(@JvmField val kind: Byte) : (Any?, Any?) -> Any? { override fun invoke(composer: Any?, changed: Any?): Any? = Unit }

/** kotlinx.coroutines' DispatchedTask: its taken state and the failure or value it holds. */
interface DispatchedWork {
    fun takeState(): Any?
    fun getError(state: Any?): Throwable?
    fun getValue(state: Any?): Any?
}

/** DispatchedContinuation: the frame it resumes and its thread-context count. */
abstract class DispatchedStep(@JvmField val delegate: Continuation<Any?>, @JvmField val threadState: Any?) : gu0

/** Thread-context elements (updateThreadContext/restoreThreadContext): contexts here carry none, so nothing changes. */
object ThreadContextSupport {
    @JvmField val NO_CHANGE = Any()
    /**
     * Contexts here are ignored: kotlinx.coroutines' updateThreadContext installs each
     * ThreadContextElement of the context and returns their old values, while this stub always
     * returns NO_CHANGE whatever the context or countOrElement.
     */
    @JvmStatic fun update(context: CoroutineContext, countOrElement: Any?): Any? = NO_CHANGE
    /**
     * Does nothing, unlike kotlinx.coroutines' restoreThreadContext, which puts back the
     * thread-context elements' old values from oldState.
     */
    @JvmStatic fun restore(context: CoroutineContext, oldState: Any?) {}
}

/** An undispatched coroutine's saved thread state; none is attached (no thread-context elements). */
class UndispatchedCompletion { fun clearThreadState(): Boolean = true }
object ContextSupport {
    @JvmStatic fun attachUndispatched(frame: Continuation<Any?>, context: CoroutineContext, oldValue: Any?): UndispatchedCompletion? = null
}

// ---- GlobalSnapshot: Compose runtime's Snapshot ----

/** A snapshot as its takers hold it; MutableSnapshot is one that takes writes. */
interface SnapshotHandle
interface MutableSnapshot : SnapshotHandle

/** The snapshot ids a snapshot does not see (SnapshotIdSet). */
class InvalidSet

/** Compose runtime's Snapshot: its id, invalid set and observers; the kinds say how they nest and apply. */
abstract class Snapshot(@JvmField val id: Long, @JvmField val invalid: InvalidSet?, @JvmField val readObserver: ((Any?) -> Any?)?,
                        @JvmField val writeObserver: ((Any?) -> Any?)?) : SnapshotHandle {
    @JvmField var disposed = false
    abstract fun takeNestedSnapshot(readObserver: ((Any?) -> Any?)?, writeObserver: ((Any?) -> Any?)?): Snapshot
    abstract fun applyChanges()
    abstract fun notifyNestedActivated()
    abstract fun notifyNestedDeactivated()
    abstract fun checkNotOverlapped()
    abstract fun takeMutableSnapshot(readObserver: ((Any?) -> Any?)?): SnapshotHandle
    abstract fun applyDirectly(): CodecConstants
    fun disposeLocked() { disposed = true }
}

/** The blocks that make a nested or a mutable snapshot from the global one's invalid set; no snapshot is taken here. */
class NestedBlock(@JvmField val readObserver: ((Any?) -> Any?)?, @JvmField val writeObserver: ((Any?) -> Any?)?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(invalid: Any?): Any? = null
}
class MutableBlock(@JvmField val readObserver: ((Any?) -> Any?)?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(invalid: Any?): Any? = null
}
class SnapshotCallable(@JvmField val block: (Any?) -> Any?, @JvmField val kind: Byte)

/** SnapshotKt: the global lock; a block runs under it. */
object SnapshotKt {
    @JvmField val lock = Any()
    @JvmStatic fun runSafely(callable: SnapshotCallable): Any? = synchronized(lock) { callable.block.invoke(InvalidSet()) }
    @JvmStatic fun checkNotOverlapped() {}
}

// ---- EffectHandler: Compose animation's AnimatedContent item ----

/** kotlin.jvm.internal.Lambda (a lambda class with its arity). */
abstract class ArityLambda(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

interface AnimSpec
interface AnimatedScope
open class AnimatedScopeImpl : AnimatedScope { @JvmField var state: Any? = null }
class KeyedStateMap : LinkedHashMap<Any?, Any?>()
class ContentTransitionState { @JvmField val targetStates = KeyedStateMap() }
class ItemScope

/** The content's DisposableEffect body; nothing animates content here, so it sets nothing up. */
class AnimationEffect(@JvmField val spec: AnimSpec?, @JvmField val target: Any?, @JvmField val state: ContentTransitionState?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}

/** DisposableEffect(key1, key2, effect): the effect runs once per remembered slot. */
object Effects {
    /**
     * Both keys are ignored, and the effect gets null for its scope. Compose's DisposableEffect
     * gets a DisposableEffectScope, runs its onDispose result, and restarts the effect when a key
     * changes. Here the effect runs once per remembered slot, and nothing is ever disposed.
     */
    @JvmStatic fun run(key1: Any?, key2: Any?, effect: (Any?) -> Any?, composer: Composer) { composer.remember { effect.invoke(null) } }
}

// ---- InsetsAnimationCallback: androidx.core's WindowInsetsAnimationCompat ----

/** WindowInsetsAnimationCompat.Callback: its dispatch mode (V) and stages (d end, e prepare, f progress, h start). */
abstract class zj0(@JvmField val V: Int) {
    abstract fun d(animation: jq5)
    abstract fun e(animation: jq5)
    abstract fun f(insets: dr5, running: List<*>): dr5
    abstract fun h(animation: jq5, bounds: ch4): ch4
}

/** WindowInsetsAnimationCompat (jq5) over its platform animation (hq5: e sets the fraction). */
class jq5(@JvmField val typeMask: Int, @JvmField val interpolator: Interpolator?, @JvmField val durationMillis: Long) { @JvmField var a: hq5? = null }
class hq5(@JvmField val animation: WindowInsetsAnimation) { fun e(fraction: Float) = animation.setFraction(fraction) }

/** WindowInsetsCompat: c wraps the platform insets, b gives them back. */
class dr5(private val insets: WindowInsets) {
    fun b(): WindowInsets = insets
    /**
     * The view is ignored. androidx.core's toWindowInsetsCompat uses an attached view to copy in
     * the root window insets and stable insets.
     */
    companion object { @JvmStatic fun c(insets: WindowInsets, view: View?) = dr5(insets) }
}

/** BoundsCompat (ch4: lower W, upper X) over androidx Insets (mk2: d gives the platform ones); b2.j makes platform bounds. */
class mk2(private val insets: Insets) { fun d(): Insets = insets }
class ch4(bounds: WindowInsetsAnimation.Bounds) {
    @JvmField val W: Any? = mk2(bounds.lowerBound)
    @JvmField val X: Any? = mk2(bounds.upperBound)
}
object b2 { @JvmStatic fun j(lower: Insets, upper: Insets) = WindowInsetsAnimation.Bounds(lower, upper) }
object fq5 { @JvmStatic fun h() {} }

// ---- MapUpdateListener: Material3's theme-aware ripple node ----

/** The ripple configuration (RippleConfiguration), its composition local and defaults, and the default ripple alpha. */
class AnchorValue
class AnchorDefaults
object AnchorConfig { @JvmField val DEFAULTS = AnchorDefaults() }
object AnchorNone
object CMapView { @JvmField val anchorListener = ProvidableCompositionLocal<Any?> { AnchorValue() } }

/** The node's interaction source (AnchorDispatcher), color producer (AnchorCallback) and delegated ripple node (AnchorJob). */
interface AnchorDispatcher
class AnchorCallback(@JvmField val host: AnchorHost)
class AnchorJob(@JvmField val source: AnchorDispatcher?, @JvmField val bounded: Boolean, @JvmField val radius: Float,
                @JvmField val color: AnchorCallback, @JvmField val alpha: MapUpdateListener)

/** DelegatingThemeAwareRippleNode: its delegated ripple node (start delegates, cancel undelegates). */
open class AnchorHost {
    @JvmField var anchorJob: AnchorJob? = null
    @JvmField var dispatcher: AnchorDispatcher? = null
    @JvmField var enabled = false
    @JvmField var threshold = 0f
    @JvmField val delegates = ArrayList<AnchorJob>()
    fun cancelAnchor(job: AnchorJob) { delegates.remove(job) }
    fun startAnchor(job: AnchorJob) { delegates.add(job) }
}

/** currentValueOf(local) from a node: nodes here sit in no composition, so the local's default. */
object PropertyAccess { @JvmStatic fun get(host: AnchorHost, local: CompositionLocal<*>): Any? = local.defaultValue() }

// ---- MapView, MapViewCollection: kotlinx.collections.immutable's persistent hash map and its builder ----

/** AbstractSet with its size under its R8 name (b). */
abstract class h1 : AbstractSet<Any?>() {
    abstract fun b(): Int
    override val size: Int get() = b()
}

/** The trie's root node (we5) and the map over it (fv3: root V, size W). */
class we5(@JvmField val entries: Map<Any?, Any?>)
class fv3(@JvmField val V: we5, @JvmField val W: Int) {
    fun get(key: Any?): Any? = V.entries[key]
    fun containsKey(key: Any?): Boolean = V.entries.containsKey(key)
}

/** A trie node path iterator (TrieNodeBaseIterator; xe5 is its R8 name), giving keys or, kind 0, entries (ye5 in R8). */
interface xe5
open class NodePathIterator : xe5
open class KeyPathIterator(@JvmField val kind: Byte) : NodePathIterator()
class ye5(kind: Byte) : KeyPathIterator(kind)

/** The map's iterator over its root along the path: entries or keys by the path's kind. */
class mv3(root: we5, path: Array<xe5?>) : Iterator<Any?> by (if ((path[0] as KeyPathIterator).kind.toInt() == 0) root.entries.entries.iterator() else root.entries.keys.iterator())

/** AbstractMutableSet (its size is getSize). */
abstract class BaseMutableSet(kind: Int) : AbstractMutableSet<Any?>()

/** PersistentHashMap.Builder: its entries and count. */
class TrieMapBuilder {
    @JvmField val entries = LinkedHashMap<Any?, Any?>()
    @JvmField var count = 0
    fun get(key: Any?): Any? = entries[key]
    fun containsKey(key: Any?): Boolean = entries.containsKey(key)
    fun remove(key: Any?): Any? = entries.remove(key).also { count = entries.size }
    fun remove(key: Any?, value: Any?): Boolean = entries.remove(key, value).also { count = entries.size }
    fun clear() { entries.clear(); count = 0 }
}
class EntryIterator(map: TrieMapBuilder) : MutableIterator<Any?> by map.entries.entries.iterator()
class KeyIterator(map: TrieMapBuilder, path: Array<NodePathIterator?>) : MutableIterator<Any?> by map.entries.keys.iterator()

// ---- MeasurePolicyImpl: Compose UI measuring, Material3's Tab baseline layout ----

/** MeasureResult (p73), MeasureScope (q73: p0 and T = layout, W and J = a Dp in pixels) and Placeable (ew3: width V, height W, d0 = an alignment line's position). */
interface p73
interface q73 {
    fun p0(width: Int, height: Int, alignmentLines: Any?, placement: Any?): p73
    fun W(dp: Float): Int
    fun J(dp: Float): Int
    fun T(width: Int, height: Int, alignmentLines: Any?, rulers: Any?, placement: Any?): p73 // with rulers (DispatchFunction)
}
abstract class ew3 {
    @JvmField var V = 0
    @JvmField var W = 0
    abstract fun d0(line: Any?): Int
}

/** Constraints (wr0): packed as the max width (high half) and the max height (low half); i and h read them, b copies. */
class wr0(@JvmField val a: Long) {
    /**
     * Only maximums are packed here. Compose's Constraints packs the minimum and maximum of both
     * axes into its Long.
     */
    companion object {
        @JvmStatic fun i(constraints: Long): Int = (constraints ushr 32).toInt()
        @JvmStatic fun h(constraints: Long): Int = constraints.toInt()
        /**
         * Returns the constraints unchanged and ignores every bound passed in. Compose's
         * Constraints.copy builds new constraints from the given minimum and maximum width and
         * height.
         */
        @JvmStatic fun b(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long = constraints
    }
}

/** Kotlin's EmptyMap under its R8 name (ai1.V). */
class ai1 private constructor() : Map<Any?, Any?> by emptyMap() {
    companion object { @JvmField val V = ai1() }
}

/** FirstBaseline (a) and LastBaseline (b). */
object t5 { @JvmField val a = Any(); @JvmField val b = Any() }

/** The placement blocks of the two kinds; nothing is placed here. */
class k(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) // and CachedComposer's DisposableEffect block (kind 23)
class o35(@JvmField val placeable: ew3?, @JvmField val icon: ew3?, @JvmField val scope: q73, @JvmField val width: Int, @JvmField val height: Int,
          @JvmField val firstBaseline: Int?, @JvmField val lastBaseline: Int?)

/** Kotlin's first { } failing: no element matched. */
object k03 { @JvmStatic fun b(message: String): Nothing = throw NoSuchElementException(message) }

// ---- ModifierElement, PointerInputElement: Compose UI's Modifier.Node and ModifierNodeElement ----

/** Modifier.Node (Node in EventsCompose.kt; ga3 in R8 and ElementNode are its other names): attached while in a layout, and none is here. */
val Node.isAttached: Boolean get() = false
abstract class ElementNode : Node()

/** ModifierNodeElement: creates its node and updates one; NodeElement (ModifierElement's name) and ma3 (R8) are its other names. */
abstract class ModifierNodeElement {
    abstract fun create(): Node
    abstract fun update(node: Node)
}
abstract class NodeElement : ModifierNodeElement() {
    abstract override fun create(): ElementNode
    abstract fun update(node: ElementNode)
    override fun update(node: Node) = update(node as ElementNode)
}

/** The toggleable node (ShapeElementNode): its value (enabled), onValueChange (colorFilter) and click (handle). */
interface ShapeSpec
class BorderSpec(@JvmField val value: Int)
class ShapeElementNode(@JvmField var enabled: Boolean, @JvmField var shape: ShapeSpec?, @JvmField var clipToBounds: Boolean,
                       @JvmField var border: BorderSpec?, @JvmField var colorFilter: ((Any?) -> Any?)?) : ElementNode() {
    @JvmField var handle: Any? = null
    fun applyProperties(shape: ShapeSpec?, indication: Any?, useLocalIndication: Boolean, enabled: Boolean, label: String?, border: BorderSpec?, onClick: Any?) {
        this.shape = shape; this.clipToBounds = enabled; this.border = border; this.handle = onClick
    }
}
object NodeInvalidation { @JvmStatic fun invalidate(node: Node) {} }

/** The suspending pointer-input node: its keys and handler; a reset cancels its gesture loop (none runs here). */
class PointerInputNode(@JvmField var key1: Any?, @JvmField var key2: Any?, @JvmField var eventHandler: androidx.compose.ui.input.pointer.PointerInputEventHandler) : Node() {
    /**
     * Does nothing. Compose's suspending pointer-input node cancels its running gesture coroutine
     * on reset, so the handler restarts on the next event.
     */
    fun resetPointerInput() {}
}

/** Kotlin data-class hash steps: an int and a boolean folded into the running hash. */
object HashCodes { @JvmStatic fun combine(value: Int, hash: Int, factor: Int) = (hash + value) * factor }

// ---- IndicationModifierFactory: Compose foundation's clickable node ----

/** AbstractClickableNode: its indication factory (t0), indication node (w0), lazy-creation flag (D0), undelegate (Q0), indication set-up (a1), click (e1). */
abstract class t {
    @JvmField var t0: qi2? = null
    @JvmField var w0: d61? = null
    @JvmField var D0 = false
    abstract fun Q0(node: d61)
    abstract fun a1()
    abstract fun e1()
}
/** LocalIndication (ni2.a), read from a node (im.h: the local's default, nodes here sit in no composition); vj2.a is require's failure. */
object ni2 { @JvmField val a = ProvidableCompositionLocal<Any?> { null } }
/**
 * Always the local's default. Compose's currentValueOf gives the value provided in the node's
 * composition.
 */
object im { @JvmStatic fun h(node: t, local: CompositionLocal<*>): Any? = local.defaultValue() }
object vj2 { @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message) }

// ---- LevelSyncCoroutine: Material3's elevation animation ----

/** Interaction (zl2) and the hover (s82) and focus (xt1) interactions; g04 (press) is in StartInternals1. */
interface zl2
class s82 : zl2
class xt1 : zl2

/** Animatable<Dp> (te): its state (e, getValue gives the Dp) and snapTo (f); tg1.a animates the elevation (here it arrives at once). */
class DpState(@JvmField var current: jc1) { fun getValue(): jc1 = current }
class te(initial: jc1) {
    @JvmField val e = DpState(initial)
    fun f(target: jc1) { e.current = target }
}
object tg1 { @JvmStatic fun a(store: te, target: Float, from: zl2?, to: zl2) = store.f(jc1(target)) }

/** The state an elevation keeps its last interaction in (fe3, MutableState): read and written in the Java forms. */
fun fe3.getValue(): Any? = value
fun fe3.setValue(update: Any?) { (this as MutableState).value = update }

// ---- dn3: androidx.activity's OnBackPressedDispatcher (navigation-event form) ----

/** The dispatcher's lazily made event dispatcher (a Dispatcher holding its back inputs and callbacks in c). */
class DispatcherInitializer(@JvmField val owner: dn3, @JvmField val kind: Byte) : () -> Any? { override fun invoke(): Any? = Dispatcher() }
class BackEventDispatcher {
    @JvmField val inputs = ArrayList<BackInvokedAction>()
    @JvmField val callbacks = ArrayList<CallbackWrapper>()
    fun h(input: BackInvokedAction, priority: Int) { inputs.add(input) }
}

/** The platform's back-invoked dispatcher at a priority, as an input. */
class BackInvokedAction(@JvmField val dispatcher: OnBackInvokedDispatcher, @JvmField val priority: Int)

/** OnBackPressedCallback: its wrappers (a) and closeables (c); the wrapper tied to an owner's lifecycle and its observer. */
open class CallbackRegistry {
    @JvmField val a = ArrayList<Any?>()
    @JvmField val c = ArrayList<AutoCloseable>()
}
class OwnerWrapper(@JvmField val callback: CallbackRegistry, @JvmField val owner: StateOwner)
class CallbackWrapper(@JvmField val callback: CallbackRegistry, @JvmField val owner: OwnerWrapper) {
    @JvmField var enabled = false
    fun g(enabled: Boolean) { this.enabled = enabled }
}
class c41(@JvmField val wrapper: CallbackWrapper, @JvmField val dispatcher: dn3, @JvmField val lifecycle: by2)

/** androidx.lifecycle's Lifecycle (by2): its current state (h) and observers (a adds, f removes). */
open class by2 {
    @JvmField var h = LifecycleState.INITIALIZED
    @JvmField val observers = ArrayList<Any?>()
    fun a(observer: Any?) { observers.add(observer) }
    fun f(observer: Any?) { observers.remove(observer) }
}

// ---- TextInputState, TextInputSession: Compose UI text input ----

interface StyleState

/** The text-input session key's default (none), the node asking for a session and its owner. */
class NodeMarker(@JvmField val kind: Int) : () -> Any? { override fun invoke(): Any? = null }
interface InputNode { val node: Node }
interface SessionBlock : SuspendBlock2
interface NodeOwner
interface PlatformOwner : NodeOwner { suspend fun textInputSession(block: SuspendBlock2): Nothing }
class LocalValues(@JvmField val values: Map<CompositionLocal<*>, Any?>)
interface LayoutNodeLocals { val localMap: Any? }

/** A node's owner and layout node: nodes here are never attached, so they have none. */
object NodeLookups {
    @JvmStatic fun requireOwner(node: InputNode): NodeOwner = throw IllegalStateException("The node is not attached")
    @JvmStatic fun requireLayoutNode(node: InputNode): LayoutNodeLocals = throw IllegalStateException("The node is not attached")
}
object LocalLookups { @JvmStatic fun find(locals: LocalValues, key: CompositionLocal<*>): Any? = locals.values[key] }
object InputErrors { @JvmStatic fun reportSessionConflict(): Nothing = throw IllegalStateException("A text input session is already running") }

// ---- MappedFlow: Ktor's HttpSend interceptor chain ----

/** Ktor's Sender (jn4, a = execute). */
interface jn4 { fun a(builder: HttpRequestBuilder, continuation: Continuation<Any?>): Any? }

// ---- MovableContentOp: Compose runtime's changelist operation ----

/** The Operation under its R8 name (StackAction's other name: a is its execute) and its arguments. */
abstract class gp3(ints: Int, objects: Int, mask: Int) : StackAction(ints, objects, mask) {
    abstract fun a(args: ak0, applier: hl, slots: ys4, remember: sz0, errors: hp3)
    override fun execute(context: ExecutionContext, frame: Frame, cursor: Cursor, ctx: StackState, reporter: Reporter) =
        a(context as ak0, frame as hl, cursor as ys4, ctx as sz0, reporter as hp3)
}
interface ak0 : ExecutionContext { fun e(index: Int): Any? = getArgument(index) }
interface hl : Frame
open class sz0 : StackState()
interface hp3 : Reporter

/** MovableContentState (dc3), its reference (ec3) and the composition context resolving one (xp0.m). */
class dc3
class ec3
abstract class xp0 { abstract fun m(reference: ec3): dc3? }

// ---- ExecutorCallback: Play-services Tasks listeners ----

interface OnCompleteListener { fun onComplete(task: Task) }
interface OnCanceledListener { fun onCanceled() }
interface OnFailureListener { fun onFailure(exception: Exception) }

/** The continuation step ExecutorCallback posts (kinds 18 and 19); no job builds an ExecutorCallback, so none is posted. */
class CompletionRunnable(@JvmField val kind: Byte, @JvmField val callback: ExecutorCallback, @JvmField val task: Task, @JvmField val immediate: Boolean) : Runnable {
    override fun run() {}
}
