// Stand-ins for the library internals of CachedComposer, ChannelSegment, ComposableHelpers, DispatchFunction,
// DynamicComposeLayoutContent and ScreenContent (Compose runtime/UI/foundation/Material3 and kotlinx.coroutines
// pieces, and the pull-to-refresh list host, that no job runs): each name holds only the supertypes and
// members its callers use.
package unnamed

// ---- ChannelSegment: kotlinx.coroutines BufferedChannel's segment ----

/** internal Segment (ListSegment): its id, the slots cleaned so far, the slot count and a slot's cancellation. */
abstract class ListSegment(@JvmField val id: Long, @JvmField val prev: ListSegment?, pointers: Int) {
    @JvmField var cleanedSlots = 0
    abstract fun getSize(): Int
    abstract fun completeSlot(index: Int, context: TaskContext)
    fun markSlotCleaned() { cleanedSlots++ }
}

/** BufferedChannel: onUndeliveredElement (undeliveredHandler); nothing expands a buffer here, so no wait. */
class BufferChannel(@JvmField val undeliveredHandler: ((Any?) -> Any?)?) {
    fun awaitExpandCompletion(globalIndex: Long) {}
}

/** BufferedChannel's cell states (symbols compared by identity) and SEGMENT_SIZE. */
class ChannelSymbol(private val name: String) { override fun toString() = name }
object ChannelConstants {
    const val SEGMENT_SIZE = 32
    @JvmField val INTERRUPTED_SEND = ChannelSymbol("INTERRUPTED_SEND")
    @JvmField val INTERRUPTED_RECEIVE = ChannelSymbol("INTERRUPTED_RCV")
    @JvmField val RESUMING_BY_RECEIVER = ChannelSymbol("RESUMING_BY_RCV")
    @JvmField val RESUMING_BY_EXPAND = ChannelSymbol("RESUMING_BY_EB")
    @JvmField val CLOSED = ChannelSymbol("CHANNEL_CLOSED")
    @JvmField val POISONED = ChannelSymbol("POISONED")
    @JvmField val DONE_RECEIVE = ChannelSymbol("DONE_RCV")
}

/** A suspended sender or receiver (Waiter) and one waiting for buffer expansion (WaiterEB). */
interface SlotWaiter
interface ExpandWaiter

/** callUndeliveredElement: the handler gets the element that was never delivered. */
object ResumeHelper {
    /**
     * A throwing handler's exception propagates to the caller and the context is ignored, whereas
     * kotlinx.coroutines wraps such an exception and passes it to the coroutine exception handler
     * of the context.
     */
    @JvmStatic fun callUndelivered(handler: (Any?) -> Any?, element: Any?, context: TaskContext?) { handler.invoke(element) }
}

/** error("unexpected state: $value"). */
object Assertions {
    @JvmStatic fun fail(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}

// ---- CachedComposer: Compose runtime saveable's LazySaveableStateHolder ----

/** SaveableStateHolder (sg4): SaveableStateProvider (b) and removeState (c). */
interface sg4 {
    fun b(key: Any?, content: ComposableFunction, composer: Composer, changed: Int)
    fun c(key: Any?)
}

/** SaveableStateRegistry.Entry (ug4): unregister. */
fun interface ug4 { fun a() }

/** SaveableStateRegistryImpl (wg4): providers by key, saved by e(); a restored value is taken once by f(). */
class wg4(restored: Map<*, *>?, @JvmField val canBeSaved: vv2) : vg4 {
    private val restored = HashMap<Any?, Any?>(restored.orEmpty())
    private val providers = HashMap<String, () -> Any?>()
    /**
     * A blank key is accepted, and a second provider for the same key replaces the first, whereas
     * Compose's registry rejects blank keys and keeps every provider registered under a key.
     */
    override fun a(key: String, valueProvider: () -> Any?): ug4 { providers[key] = valueProvider; return ug4 { providers.remove(key) } }
    /**
     * The value and canBeSaved are never consulted, so every value counts as saveable, whereas
     * Compose's registry asks the canBeSaved function it was given.
     */
    override fun d(value: Any?) = true
    override fun e(): Map<*, *> = providers.mapValues { it.value.invoke() }
    override fun f(key: String): Any? = restored.remove(key)
}

/** androidx.collection's MutableScatterSet (zd3): control bytes (a) and elements (b); emptyScatterSet (hi4.a). */
class zd3 {
    @JvmField var a = LongArray(0)
    @JvmField var b = arrayOfNulls<Any?>(0)
}
object hi4 { @JvmField val a = zd3() }

/** LocalSaveableStateRegistry (xg4.a): none unless provided. */
object xg4 { @JvmField val a = ProvidableCompositionLocal<Any?> { null } }

/** SaveableStateProvider's restart lambda (hc; never runs here). CachedComposer's DisposableEffect block is k (InternalsStartC.kt). */
class hc(owner: CachedComposer, key: Any?, content: ComposableFunction, changed: Int, kind: Byte)

// ---- DynamicComposeLayoutContent: Material3's selectable Surface ----

/** Shape (DynamicColorSpace), BorderStroke (SurfaceAlignment) and Indication (IndicationSpec); ShapeSpec and BorderSpec are in InternalsStartC.kt. */
interface DynamicColorSpace
class SurfaceAlignment
interface IndicationSpec

/** LocalAbsoluteTonalElevation (SurfaceLocals; CompositionLocalKey is in ScreenContentCompose.kt) and LocalDensity (UiLocals: one pixel a dp). */
object SurfaceLocals { @JvmField val ELEVATION_LOCAL = CompositionLocalKey { 0f } }
fun interface DensityScale { fun toPx(dp: Float): Float }
object UiLocals { @JvmField val DENSITY = CompositionLocal<DensityScale> { DensityScale { it } } }

/** minimumInteractiveComponentSize, the surface's colour and modifier, ripple, selectable and semantics. */
object MinimumSizeModifier : ModifierChain(listOf("minimumInteractiveComponentSize"))
object SurfaceHelpers {
    @JvmStatic fun surfaceColor(color: Long, elevation: Float, composer: Composer) = color
    @JvmStatic fun surface(modifier: Modifier?, shape: DynamicColorSpace?, color: Long, border: SurfaceAlignment?, shadow: Float) = Modifiers.tag(modifier, "surface")
}
object RippleFactory { @JvmStatic fun create(radius: Float, defaults: Int, color: Long, bounded: Boolean): IndicationSpec = object : IndicationSpec {} }
object SemanticsHelpers { @JvmStatic fun childSemantics(modifier: Modifier?) = Modifiers.chain(modifier) }
object SelectionModifiers {
    @JvmStatic fun selectable(modifier: Modifier?, selected: Boolean, interactionSource: ShapeSpec?, indication: IndicationSpec?, enabled: Boolean,
                              role: Any?, onClick: BorderSpec?) = Modifiers.tag(modifier, "selectable")
}

/** Box's measure policy (kept, not used: nothing is measured), the key hash and the layout node. */
class LayoutPolicy : MeasurePolicy
object BoxLayouts { @JvmStatic fun policyFor(alignment: Any?, propagateMinConstraints: Boolean) = LayoutPolicy() }
object ComposeKeys { @JvmStatic fun currentHash(composer: Composer) = composer.compoundKeyHash.hashCode() }
object NodeFactories { @JvmField val LAYOUT_NODE = NodeFactory() }

// ---- ScreenContent: a pull-to-refresh list screen (which one is not known) ----

/** The screen's controller (refresh) and its state. */
interface RefreshController { fun refresh() }
interface ScreenUiState

/** A bound ::refresh reference as ScreenContent makes and casts it (KFunction, Function0). */
interface FunctionLike : CallableRef
class MethodReferenceLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    BoundMethodRef(arity, receiver, owner, name, signature, flags, kind), FunctionLike

/** The box's scope (its companion is the one instance) and the box: its content in a layout. */
abstract class RefreshBoxScopeCompanion : RefreshBoxScope
interface RefreshBoxScope { companion object : RefreshBoxScopeCompanion() }
object RefreshBox {
    @JvmStatic fun render(state: ScreenUiState?, onRefresh: (() -> Any?)?, modifier: Modifier?, content: ComposableContent?, composer: Composer,
                          changed: Int, defaults: Int) = ComposeUi.layout(composer, modifier) { ComposeUi.slot(composer, content, RefreshBoxScope.Companion) }
}

// ---- DispatchFunction: Compose UI measuring and Material3 button labels ----

/** The divider's colour holder (xt0.c), its Dp sizes (zt0) and RectangleShape (bj6.a). */
class xt0(@JvmField val c: Long)
object zt0 { @JvmField val f = 1f; @JvmField val g = 0f }
object bj6 { @JvmField val a: iq4 = object : iq4 {} }

/** Constraints.offset (xr0.i; nothing is measured here) and the placement blocks (j2, g1, a0). */
object xr0 { @JvmStatic fun i(horizontal: Int, vertical: Int, constraints: Long) = constraints }
class j2(@JvmField val placeable: ew3, @JvmField val offset: Int, @JvmField val kind: Byte)
class g1(@JvmField val kind: Byte)
class a0(@JvmField val placeable: ew3, @JvmField val kind: Byte)

/** RowScope (a button's content receiver). */
interface tf4

/**
 * Res.string lazies of two generated holders (by4, fy4): this program holds neither, and no file
 * says which text each field is, so a field read says so.
 */
private fun unknownString(name: String) = lazy<Any?> { throw IllegalStateException("$name: the first commit does not say which string this is") }
object by4 {
    @JvmField val b = unknownString("by4.b"); @JvmField val d = unknownString("by4.d"); @JvmField val e = unknownString("by4.e")
    @JvmField val h = unknownString("by4.h"); @JvmField val i = unknownString("by4.i"); @JvmField val j = unknownString("by4.j")
    @JvmField val d0 = unknownString("by4.d0"); @JvmField val i0 = unknownString("by4.i0"); @JvmField val G = unknownString("by4.G")
    @JvmField val n0 = unknownString("by4.n0"); @JvmField val k0 = unknownString("by4.k0")
}
object fy4 {
    @JvmField val F0 = unknownString("fy4.F0"); @JvmField val G0 = unknownString("fy4.G0")
    @JvmField val b0 = unknownString("fy4.b0"); @JvmField val z0 = unknownString("fy4.z0")
}

// ---- ComposableHelpers: Material3's Badge and BadgedBox, text direction, coroutine exception handling ----

/** Two values of a kind-selected holder not identified (n82). */
class n82(@JvmField val first: Any?, @JvmField val kind: Byte)

/** ProvideContentColorTextStyle (vx6.b): the content with the colour and style it would provide. */
class vx6 { companion object { @JvmStatic fun b(color: Long, style: u95?, content: ComposableFunction?, composer: Composer, changed: Int) = ComposeUi.slot(composer, content) } }

/** ShapeKeyTokens.value (nq4.a): ColorSpaceMapping's shape token lookup. */
object nq4 { @JvmStatic fun a(token: ColorSpaceKind, composer: Composer): iq4 = ColorSpaceMapping.getColorSpace(token, composer) }

/** Badge's Row content (d41, kind 2), Badge's restart lambda (eu) and BadgedBox's measure policy (b9.e). */
class d41(@JvmField val content: ((Any?, Any?, Any?) -> Any?)?, @JvmField val kind: Byte)
class eu(modifier: Modifier?, containerColor: Long, contentColor: Long, content: ((Any?, Any?, Any?) -> Any?)?, changed: Int, defaults: Int)
object b9 { @JvmField val e: o73 = ey.c(null, false) }

/** TextLayoutResult (c95: layoutInput a, multiParagraph b, bidi-run and paragraph directions), its input (b95, text a) and line lookup (jc3). */
enum class dc4 { Ltr, Rtl }
class b95(@JvmField val a: og)
abstract class jc3 { abstract fun d(offset: Int): Int }
abstract class c95(@JvmField val a: b95, @JvmField val b: jc3) {
    abstract fun a(offset: Int): dc4
    abstract fun h(offset: Int): dc4
}

/** DispatchException (t91, its cause V), CoroutineExceptionHandler (pv0) and its key (qg4.X), and the thread's uncaught handler (by5.b). */
class t91(@JvmField val V: Throwable) : RuntimeException(V)
interface pv0 { fun D(context: mv0, exception: Throwable) }
object qg4 { @JvmField val X = kotlinx.coroutines.CoroutineExceptionHandler.Key }
object by5 {
    @JvmStatic fun b(context: mv0, exception: Throwable) = Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, exception) }
}

/** BadgeTokens under ComposableHelpers' R8 name: the tokens ComposeUtils holds. */
object gy5 {
    @JvmField val a = ComposeUtils.errorRole
    @JvmField val b = ComposeUtils.labelSmallStyle
    @JvmField val c = ComposeUtils.cornerFullShape
    @JvmField val d = ComposeUtils.defaultSpacing
    @JvmField val e = ComposeUtils.defaultShape
    @JvmField val f = ComposeUtils.spacing6
}

/** currentCompositeKeyHash under its R8 name. */
object iz6 { @JvmStatic fun b(composer: Composer) = ColorUtils.compositeKeyHash(composer) }
