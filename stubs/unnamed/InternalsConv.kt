// Stand-ins for the library internals of ConverterRegistry, ColorUtils, ComposeUtils,
// ActionModeCallback, LazyValue(Provider) and CursorAnchorInfoUpdater (protobuf-lite Utf8, OkHttp
// CipherSuite, Ktor plugin install, Firebase/ML Kit encoder registration, Compose runtime/text/
// geometry, kotlinx.coroutines scopes): no job runs them; each name holds only the supertypes and
// members its callers use.
package unnamed

import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import io.ktor.util.AttributeKey
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

// ConverterRegistry's roles, one interface each (the merged class implements them all).
interface Converter { fun getLevel(): Int; fun getPriority(): Int }
interface TypeMapper { fun accepts(candidate: Candidate): Boolean; fun matches(candidate: Candidate): Boolean }
/** The coroutine Job's context key (TAG_4, read by ComposeUtils). */
interface ValueConverter : CoroutineContext.Key<kotlinx.coroutines.Job>
interface Plugin { fun getKey(): AttributeKey<*>; fun createState(onRequest: (Any?) -> Any?): Any?; fun bindTo(state: Any?, client: HttpClient) }
interface Installer { fun install(client: HttpClient, configBlock: PipelineInput) }
interface Writer {
    fun write(context: RequestContext, value: Long, buffer: Buffer, trustedIssuerCache: Int, shouldQuote: Boolean)
    fun isEnabled(context: RequestContext): Boolean
    fun shouldRun(content: Buffer, context: RequestContext): Boolean
}
interface ResultConverter { fun toTask(value: Any?): Task }

/** OkHttp's CipherSuite: the suites by Java name. */
class CipherSuite(@JvmField val javaName: String) {
    override fun toString() = javaName
    /**
     * The constructor never registers into SUITES, so it stays empty here, while OkHttp's
     * companion registers every suite it defines by its Java name.
     */
    companion object { @JvmField val SUITES = LinkedHashMap<String, CipherSuite>() }
}

/** protobuf-lite's Utf8: the state of a sequence cut off after its lead (and second, third) byte. */
object Utf8 {
    @JvmField val processor: ConverterRegistry? = null
    @JvmStatic fun incompleteStateFor(lead: Int, second: Int) = if (lead > -12 || second > -65) -1 else lead xor (second shl 8)
    @JvmStatic fun incompleteStateFor(bytes: ByteArray, index: Int, limit: Int): Int {
        val lead = bytes[index - 1].toInt()
        // Any gap of two or more bytes past index is read as the three-byte case here; protobuf's
        // Utf8 takes only gaps of 0, 1 or 2 and fails an assertion on any other.
        return when (limit - index) {
            0 -> if (lead > -12) -1 else lead
            1 -> incompleteStateFor(lead, bytes[index].toInt())
            else -> { val third = bytes[index + 1].toInt(); if (lead > -12 || bytes[index] > -65 || third > -65) -1 else incompleteStateFor(lead, bytes[index].toInt()) xor (third shl 16) }
        }
    }
}

interface Candidate
object Extractors { @JvmStatic fun extract(candidate: Candidate): Any? = candidate }
object Casts { @JvmStatic fun cast(value: Any?, nullable: Boolean): Any? = value }
object Predicates { @JvmStatic fun test(value: Any?) = value != null }

// The request writer's context: its holder's field writer, and the client config.
class ClientConfig(@JvmField val enabled: Boolean)
class RequestContext(@JvmField val holder: ContextHolder, private val config: ClientConfig?) { fun config() = config }
class Buffer
class FieldInfo
abstract class FieldWriter : Writer {
    abstract fun convert(value: Long): Long
    companion object { @JvmField val DEFAULT: FieldInfo? = null; @JvmField val TAG: RequestContext? = null }
}

// Ktor's client as the plugins' install reads it: a pipeline with its phases, the attributes
// holding the installed plugins (PluginRegistry.registryKey), the interceptor blocks.
class PipelinePhase(@JvmField val name: String)
object Phases { @JvmField val IO = PipelinePhase("IO") }
class RequestPipeline {
    @JvmField val interceptors = LinkedHashMap<PipelinePhase, MutableList<Any?>>()
    /**
     * Any phase is accepted and given a list here; Ktor's intercept throws InvalidPhaseException
     * for a phase the pipeline has not registered.
     */
    fun intercept(phase: PipelinePhase, block: Any?) { interceptors.getOrPut(phase) { ArrayList() } += block }
}
class Attributes {
    private val values = HashMap<Any?, Any?>()
    /**
     * A missing key gives null here and nothing can fill values; Ktor's Attributes.get throws
     * IllegalStateException for a missing key, leaving null to getOrNull.
     */
    fun get(key: Any?): Any? = values[key]
}
class HttpClient { @JvmField val pipeline = RequestPipeline(); @JvmField val attributes = Attributes() }
object PluginRegistry { @JvmField val registryKey = AttributeKey<Attributes>("ApplicationPluginRegistry") }
interface ReceiveEvent
class InterceptorBlock(@JvmField val holder: DefaultRequestHolder, completion: Continuation<Any?>?, @JvmField val kind: Byte)
class InstallBlock(@JvmField val event: ReceiveEvent, @JvmField val client: HttpClient, completion: Continuation<Any?>?)

/** The single-thread executor a provider hands out. */
class TaskExecutor(private val executor: Executor) : Executor by executor
object BundleConstants { const val DEFAULT_FLAGS = 0 }
/**
 * The result is dropped here; Play services' Tasks.forResult returns a task already completed with
 * it.
 */
object Tasks { @JvmStatic fun forResult(result: Any?) = Task {} }
class RadixCheck

// Firebase/ML Kit encoder registration: the registry, the registered types and their encoders (a).
interface ModuleBuilder { fun add(type: Class<*>, encoder: kl3?) }
/**
 * a is always null here, so every slot registers a null encoder, where each generated encoder
 * holds its own instance.
 */
open class EncoderSlot { companion object { @JvmField val a: kl3? = null } }
class ColorConverter; class SerializerUtils; class aa6; class ab6; class au6; class av6; class ax6; class b96; class bv6; class bw6; class bx6; class bz6
class cc6; class cs6; class cx6; class cy6; class cz6; class da6; class dv6; class dx6; class dz6; class eb6; class es6; class ev6
class ew6; class ex6; class ey6; class ez4; class fs6; class fv6; class fw6; class fx6; class fy6; class g96; class ga6; class gb6
class gs6; class gt6; class gv6; class gw6; class gx6; class gz6; class hc6; class hs6; class ht6; class hv6; class hx6; class hy6
class ia6; class is6; class it6; class iv6; class ix6; class iy6; class j86; class jb6; class jc6; class js6; class jt6; class ju6
class jv6; class jx6; class jy6; class jz6; class ks6; class kt6; class ku6; class kv6; class ky6; class l86; class la6; class lc6
class ls6; class lu6; class lx6; class ly6; class lz6; class m96; class ms6; class mu6; class mv6; class mw6; class nt6; class nu6
class nv6; class nw6; class o86; class o96; class ob6; class oc6; class os6; class ou6; class ov6; class ow6; class ps6; class pt6
class pu6; class pw6; class q96; class qb6; class qc6; class qs6; class qt6; class qu6; class qv6; class qw6; class qx6; class r86
class ra6; class rs6; class rt6; class rv6; class rw6; class rx6; class ry6; class rz6; class sb6; class ss6; class st6; class sv6
class sw6; class sx6; class sy6; class ta6; class tr6; class ts6; class tt6; class tv6; class tw6; class tx6; class ty6; class u86
class ur6; class us6; class ut6; class uu6; class uv6; class ux6; class uy6; class v63; class vb6; class vs6; class vt6; class vu6
class vv6; class vy6; class w96; class ws6; class wt6; class wv6; class ww6; class wx6; class x3; class xs6; class xt6
class xu6; class xw6; class xx6; class xy6; class y96; class ya6; class ys6; class yt6; class yu6; class yw6; class yx6; class zb6
class zs6; class zt6; class zu6; class zw6; class zx6; class zy6
class ad6 : EncoderSlot(); class af6 : EncoderSlot(); class ag6 : EncoderSlot(); class ao6 : EncoderSlot(); class ap6 : EncoderSlot(); class aq6 : EncoderSlot()
class ar6 : EncoderSlot(); class be6 : EncoderSlot(); class bg6 : EncoderSlot(); class bk6 : EncoderSlot(); class bl6 : EncoderSlot(); class bm6 : EncoderSlot()
class bn6 : EncoderSlot(); class bo6 : EncoderSlot(); class bq6 : EncoderSlot(); class br6 : EncoderSlot(); class cd6 : EncoderSlot(); class cf6 : EncoderSlot()
class ci6 : EncoderSlot(); class cj6 : EncoderSlot(); class cp6 : EncoderSlot(); class cq6 : EncoderSlot(); class cr6 : EncoderSlot(); class de6 : EncoderSlot()
class dg6 : EncoderSlot(); class dk6 : EncoderSlot(); class dl6 : EncoderSlot(); class dm6 : EncoderSlot(); class dn6 : EncoderSlot(); class do6 : EncoderSlot()
class dp6 : EncoderSlot(); class dq6 : EncoderSlot(); class dr6 : EncoderSlot(); class ef6 : EncoderSlot(); class ei6 : EncoderSlot(); class eo6 : EncoderSlot()
class ep6 : EncoderSlot(); class eq6 : EncoderSlot(); class er6 : EncoderSlot(); class fd6 : EncoderSlot(); class fe6 : EncoderSlot(); class fg6 : EncoderSlot()
class fj6 : EncoderSlot(); class fk6 : EncoderSlot(); class fl6 : EncoderSlot(); class fm6 : EncoderSlot(); class fn6 : EncoderSlot(); class fp6 : EncoderSlot()
class fq6 : EncoderSlot(); class fr6 : EncoderSlot(); class gf6 : EncoderSlot(); class gh6 : EncoderSlot(); class gi6 : EncoderSlot(); class go6 : EncoderSlot()
class gq6 : EncoderSlot(); class gr6 : EncoderSlot(); class hd6 : EncoderSlot(); class hg6 : EncoderSlot(); class hj6 : EncoderSlot(); class hk6 : EncoderSlot()
class hl6 : EncoderSlot(); class hm6 : EncoderSlot(); class hn6 : EncoderSlot(); class ho6 : EncoderSlot(); class hq6 : EncoderSlot(); class hr6 : EncoderSlot()
class ie6 : EncoderSlot(); class if6 : EncoderSlot(); class ih6 : EncoderSlot(); class ii6 : EncoderSlot(); class iq6 : EncoderSlot(); class ir6 : EncoderSlot()
class jg6 : EncoderSlot(); class jj6 : EncoderSlot(); class jk6 : EncoderSlot(); class jl6 : EncoderSlot(); class jm6 : EncoderSlot(); class jn6 : EncoderSlot()
class jo6 : EncoderSlot(); class jq6 : EncoderSlot(); class jr6 : EncoderSlot(); class kd6 : EncoderSlot(); class ke6 : EncoderSlot(); class kf6 : EncoderSlot()
class kh6 : EncoderSlot(); class ko6 : EncoderSlot(); class kq6 : EncoderSlot(); class kr6 : EncoderSlot(); class li6 : EncoderSlot(); class lj6 : EncoderSlot()
class lk6 : EncoderSlot(); class ll6 : EncoderSlot(); class lm6 : EncoderSlot(); class ln6 : EncoderSlot(); class lo6 : EncoderSlot(); class lq6 : EncoderSlot()
class lr6 : EncoderSlot(); class md6 : EncoderSlot(); class me6 : EncoderSlot(); class mg6 : EncoderSlot(); class mn6 : EncoderSlot(); class mq6 : EncoderSlot()
class mr6 : EncoderSlot(); class nf6 : EncoderSlot(); class nh6 : EncoderSlot(); class ni6 : EncoderSlot(); class nj6 : EncoderSlot(); class nk6 : EncoderSlot()
class nl6 : EncoderSlot(); class nm6 : EncoderSlot(); class no6 : EncoderSlot(); class nq6 : EncoderSlot(); class nr6 : EncoderSlot(); class oe6 : EncoderSlot()
class og6 : EncoderSlot(); class ol6 : EncoderSlot(); class on6 : EncoderSlot(); class oo6 : EncoderSlot(); class op6 : EncoderSlot(); class or6 : EncoderSlot()
class pd6 : EncoderSlot(); class pf6 : EncoderSlot(); class pg6 : EncoderSlot(); class ph6 : EncoderSlot(); class pk6 : EncoderSlot(); class pl6 : EncoderSlot()
class pm6 : EncoderSlot(); class pn6 : EncoderSlot(); class po6 : EncoderSlot(); class pp6 : EncoderSlot(); class pr6 : EncoderSlot(); class qi6 : EncoderSlot()
class qn6 : EncoderSlot(); class qp6 : EncoderSlot(); class qr6 : EncoderSlot(); class rd6 : EncoderSlot(); class rf6 : EncoderSlot(); class rg6 : EncoderSlot()
class rk6 : EncoderSlot(); class rm6 : EncoderSlot(); class ro6 : EncoderSlot(); class rp6 : EncoderSlot(); class rr6 : EncoderSlot(); class sh6 : EncoderSlot()
class si6 : EncoderSlot(); class so6 : EncoderSlot(); class sp6 : EncoderSlot(); class sr6 : EncoderSlot(); class tc6 : EncoderSlot(); class tg6 : EncoderSlot()
class tj6 : EncoderSlot(); class tk6 : EncoderSlot(); class tm6 : EncoderSlot(); class tp6 : EncoderSlot(); class ud6 : EncoderSlot(); class uf6 : EncoderSlot()
class uh6 : EncoderSlot(); class ui6 : EncoderSlot(); class uo6 : EncoderSlot(); class up6 : EncoderSlot(); class ve6 : EncoderSlot(); class vj6 : EncoderSlot()
class vk6 : EncoderSlot(); class vl6 : EncoderSlot(); class vm6 : EncoderSlot(); class vp6 : EncoderSlot(); class wc6 : EncoderSlot(); class wd6 : EncoderSlot()
class wf6 : EncoderSlot(); class wg6 : EncoderSlot(); class wn6 : EncoderSlot(); class wo6 : EncoderSlot(); class wp6 : EncoderSlot(); class wq6 : EncoderSlot()
class xe6 : EncoderSlot(); class xf6 : EncoderSlot(); class xh6 : EncoderSlot(); class xi6 : EncoderSlot(); class xj6 : EncoderSlot(); class xk6 : EncoderSlot()
class xl6 : EncoderSlot(); class xm6 : EncoderSlot(); class xn6 : EncoderSlot(); class xo6 : EncoderSlot(); class xp6 : EncoderSlot(); class xq6 : EncoderSlot()
class yc6 : EncoderSlot(); class yd6 : EncoderSlot(); class yo6 : EncoderSlot(); class yp6 : EncoderSlot(); class yq6 : EncoderSlot(); class zh6 : EncoderSlot()
class zi6 : EncoderSlot(); class zj6 : EncoderSlot(); class zk6 : EncoderSlot(); class zl6 : EncoderSlot(); class zm6 : EncoderSlot(); class zn6 : EncoderSlot()
class zp6 : EncoderSlot(); class zq6 : EncoderSlot()

// Compose ui-geometry RoundRect (ff4: corner radii e, f, g, h) and the runtime's composition
// context (ColorUtils.rememberContext): the holder remembered in the slot (n02 < yd4) around the
// reference (g02, V) to the context (h02, its locals f; o0 the observer holder).
class ff4(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float,
          @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long)
class h02(@JvmField val composer: Composer, @JvmField val key: Long, @JvmField val collectingParameters: Boolean,
          @JvmField val collectingSource: Boolean, @JvmField val observer: Any?) {
    @JvmField val f = ComposeState<CompositionLocalMap?>(null)
    @JvmField val o0: Any? = observer
}
class g02(@JvmField val V: h02)
open class n02(@JvmField val a: g02)
class yd4(reference: g02, slot: Int) : n02(reference)

// Material3 BadgeTokens' color token (ComposeUtils; its type token is TypographyToken).
enum class RoleKind { Error }

// kotlinx.coroutines as ComposeUtils names it: ContextScope, JobImpl, and the ScopeCoroutine a
// coroutineScope block runs in, started undispatched.
class CoroutineScopeImpl(override val coroutineContext: CoroutineContext) : CoroutineScope
class JobImpl(parent: kotlinx.coroutines.Job?) : kotlinx.coroutines.Job by kotlinx.coroutines.Job(parent)
class CompositionContinuation(@JvmField val completion: Continuation<Any?>, override val context: CoroutineContext) :
    Continuation<Any?>, kotlinx.coroutines.CoroutineScope {
    override val coroutineContext get() = context
    override fun resumeWith(result: Result<Any?>) = completion.resumeWith(result)
}
object UndispatchedRunner {
    /**
     * alwaysRethrow is ignored and the block's value or exception passes straight back;
     * kotlinx.coroutines' undispatched start completes the scope coroutine with the block's result
     * or failure.
     */
    @JvmStatic fun run(completion: CompositionContinuation, alwaysRethrow: Boolean, receiver: Any?, block: (Any?, Any?) -> Any?): Any? = block.invoke(receiver, completion)
}
object SizeUtils {
    /** Sizes are not modelled: an empty rect at the coordinates' root position. */
    @JvmStatic fun boundsOf(coordinates: LayoutElement, clip: Boolean): RectF = coordinates.toRoot(0L).let {
        RectF(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt()), Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }
}
class RectF(left: Float, top: Float, right: Float, bottom: Float) : Bounds(left, top, right, bottom)

// Compose foundation's text toolbar (ActionModeCallback, LazyValueProvider): the mutex, the
// show/hide actions (and the lazy observer's factory, kind 0), the snapshot observer that runs
// a block observing reads, the tasks it runs and the layout coordinates (LayoutElement).
interface ModeListener { fun collect(collector: Scope, continuation: PipelineInput): Any? }
class CoroutineGate
interface ActionSlot
class ActionRunnable(@JvmField val callback: ActionModeCallback, @JvmField val kind: Byte) : () -> Any?, ActionSlot {
    override fun invoke(): Any? = if (kind == 0.toByte()) ReadObserver() else Unit
}
/**
 * The block only runs here: no reads are recorded and onChanged is never called, while Compose's
 * SnapshotStateObserver calls it when a read state changes.
 */
class ReadObserver { fun dispatch(scope: String, onChanged: ActionSlot, block: CaptureTask) { block.invoke() } }
class CollectorBlock(@JvmField val callback: ActionModeCallback, @JvmField val collector: Scope, completion: Continuation<Any?>?, @JvmField val kind: Byte)
class GateBlock(@JvmField val gate: CoroutineGate, @JvmField val block: CollectorBlock, completion: Continuation<Any?>?, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
class DataSet
interface LayoutElement {
    fun isAttached(): Boolean
    fun toRoot(position: Long): Long
    fun mapPosition(position: Long): Long
}
interface LayoutInfo { fun boundsOf(element: LayoutElement): Bounds }
class BuilderTask(@JvmField val layout: LayoutInfo, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = DataSet()
}
class CaptureTask(@JvmField val holder: ResultHolder, @JvmField val task: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? { holder.value = (task as? ValueProvider)?.get() ?: (task as? () -> Any?)?.invoke(); return Unit }
}

/** LazyValue's source (not identified). */
interface ValueSource

// Compose text input's cursor anchor (CursorAnchorInfoUpdater): the IME host, the text field's
// value, mapping and layout, ranges, the 4x4 matrix and the API 33/34 builder helpers.
interface InputBridge { fun updateMatrix(values: FloatArray) }
class HostHolder(@JvmField val lazyInputMethodManager: Any?, @JvmField val view: Any?)
object Callbacks { @JvmField val NO_OP: (Any?) -> Any? = { Unit } }
class Matrix4(@JvmField val values: FloatArray) {
    companion object { @JvmStatic fun create() = FloatArray(16).also { for (i in 0..3) it[i * 5] = 1f } }
}
class AnnotatedText(@JvmField val text: String) // AnnotatedString, as wt-startA's InternalsStartA.kt writes it: one goes when both land
class TextFieldValue(@JvmField val annotatedString: AnnotatedText, @JvmField val selection: Long, @JvmField val composition: TextRange?)
interface OffsetMapping { fun originalToTransformed(offset: Int): Int }
enum class ResolvedTextDirection { Ltr, Rtl }
abstract class GlyphMetrics(@JvmField val lineCount: Int) {
    abstract fun getBounds(range: TextRange, array: FloatArray)
    abstract fun getLineForVerticalPosition(vertical: Float): Int
    abstract fun getLineTop(line: Int): Float
    abstract fun getLineBottom(line: Int): Float
}
// wt-startA's InternalsStartA.kt has it as an interface with getLayout: one class when both land.
abstract class TextLayoutResult(@JvmField val multiParagraph: GlyphMetrics, @JvmField val size: Long) {
    open fun getLayout(): Any? = null // the laid-out paragraph TaggedFunction checks for (none here)
    abstract fun getCursorRect(offset: Int): Rect
    abstract fun getBidiRunDirection(offset: Int): ResolvedTextDirection
    abstract fun getLineLeft(line: Int): Float
    abstract fun getLineRight(line: Int): Float
}
/** A text range packed as start (high 32 bits) and end (low 32 bits): f the smaller end, e the larger. */
class TextRange(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun f(packed: Long) = minOf((packed shr 32).toInt(), packed.toInt())
        @JvmStatic fun e(packed: Long) = maxOf((packed shr 32).toInt(), packed.toInt())
    }
}
object TextRanges { @JvmStatic fun range(start: Int, end: Int) = TextRange((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)) }
class Rect(left: Float, top: Float, right: Float, bottom: Float) : Bounds(left, top, right, bottom)
/**
 * Both ranges are closed here, so points on the right and bottom edges count; Compose's
 * Rect.contains excludes those two edges.
 */
object RectUtils { @JvmStatic fun contains(rect: Rect, x: Float, y: Float) = x in rect.left..rect.right && y in rect.top..rect.bottom }
object RangeUtils {
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
}
object CursorInfoApi33 {
    @JvmStatic fun setEditorBounds(builder: CursorAnchorInfo.Builder, rect: Rect) = builder.setEditorBoundsInfo(EditorBoundsInfo.Builder()
        .setEditorBounds(android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom)).build())
}
object CursorInfoApi34 {
    @JvmStatic fun addVisibleLineBounds(builder: CursorAnchorInfo.Builder, left: Float, top: Float, right: Float, bottom: Float) = builder.addVisibleLineBounds(left, top, right, bottom)
}
