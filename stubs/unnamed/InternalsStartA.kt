// Stand-ins for the library internals of DrawingScope, ShadowGraphicsLayerElement, ShapeTokensKt and
// SwitchDispatcher (Compose UI graphics, Modifier.shadow and Material3 AlertDialog pieces that no job
// runs): each name holds only the supertypes and members its callers use.
package unnamed

// Compose UI graphics DrawScope's types as DrawingScope names them: Density (DensityProvider), the
// draw style (DrawingStyle, Fill), the layout node's draw scope and its canvas draw scope with the
// canvas (Canvas.java's other form) and Paint, Brush, ImageBitmap, ColorFilter, Path and Size.center.
interface DensityProvider : Density
open class DrawingStyle
object FillStyle : DrawingStyle()
interface PaintBrush
interface BitmapImage
interface ColorFilterSpec
interface PathShape : PathData
interface DrawingContext { fun getSize(): Long }
interface DrawCanvas : Canvas {
    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: PaintSpec?)
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PaintSpec?)
    fun drawImage(image: BitmapImage?, paint: PaintSpec?)
}
class DrawParams { @JvmField var canvas: DrawCanvas? = null; fun getCanvas(): Canvas? = canvas }
abstract class CanvasScope {
    @JvmField val drawParams = DrawParams()
    abstract fun getSize(): Long
    abstract fun configurePaint(brush: PaintBrush?, style: DrawingStyle?, alpha: Float, colorFilter: ColorFilterSpec?, blendMode: Int, filterQuality: Int): PaintSpec?
}
class LayoutNodeDrawing(@JvmField val canvasScope: CanvasScope)
object SizeMath {
    /** The middle of a packed size: half its width and half its height, packed the same way. */
    @JvmStatic fun center(size: Long): Long =
        (Float.fromBits((size ushr 32).toInt()) / 2f).toRawBits().toLong() shl 32 or
            ((Float.fromBits(size.toInt()) / 2f).toRawBits().toLong() and 0xffffffffL)
}

// Compose UI's BlockGraphicsLayerModifier node (bx) that Modifier.shadow's element makes: its layer
// block (j0), Modifier.Node's node (V, itself) and isAttached (i0, never set here).
class bx(@JvmField var j0: TaggedFunction) : ga3() {
    @JvmField val V: bx = this
    @JvmField var i0 = false
}

// Compose UI's Layout(content) pieces ShapeTokensKt.ToolbarSlot uses: its remembered measure policy
// (by kind), currentCompositeKeyHash, materializeModifier and ComposeUiNode's setters.
class MeasurePolicies(@JvmField val kind: Byte) : MeasurePolicy
object ComposablesKt { @JvmStatic fun getCurrentCompositeKeyHash(composer: Composer) = composer.compoundKeyHash.toInt() }
object ComposedModifierKt { @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier?) = ModifierMaterializer.materialize(composer, modifier) }
object ComposeUiNodeSetters {
    @JvmField val SetMeasurePolicy = NodeSetters.setMeasurePolicy
    @JvmField val SetResolvedCompositionLocals = NodeSetters.setLocals
    @JvmField val SetCompositeKeyHash = NodeSetters.setKeyHash
    @JvmField val SetModifier = NodeSetters.setModifier
}

// Material3 AlertDialog's pieces (ShapeTokensKt): RoundedCornerShape(size), Surface, the dialog
// content and the override provider BasicAlertDialog reads (DecorationProvider, its spec, and the
// local's default factory); its DialogProperties are typed ContentColor (scl's class). The restart
// blocks (the *Update classes) never run here (endRestartGroup returns null).
object ShapeJvm_androidKt { @JvmStatic fun cornerShape(radius: Float) = CornerShape(radius, radius, radius, radius) }
object Surfaces {
    /**
     * Shape, colour, contentColor and tonalElevation are never read here, so the content is only
     * laid out in the modifier, whereas Material3's Surface clips to the shape, fills with the
     * colour and provides contentColor to its content.
     */
    @JvmStatic fun surface(modifier: Modifier?, shape: ColorSpaceValue?, color: Long, contentColor: Long, tonalElevation: Float,
                           content: ComposableFunction?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.layout(composer, modifier) { ComposeUi.slot(composer, content) }
}
/** The dialog's content on its surface: the title, the text, then the buttons. */
class SurfaceContentLambda(private val title: ((Any?, Any?) -> Any?)?, private val text: ((Any?, Any?) -> Any?)?, iconColor: Long, titleColor: Long,
                           textColor: Long, buttonColor: Long, private val buttons: ComposableFunction?) : (Any?, Any?) -> Any? {
    /**
     * The colours given to the constructor are dropped, so the slots compose in the caller's
     * content colour, whereas Material3's dialog content provides the title, text and button
     * content colours to its slots.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        listOf(title, text, buttons).forEach { ComposeUi.slot(composer as Composer, it) }
        return Unit
    }
}
/** AlertDialog's content: the title, the text, then the dismiss and confirm buttons. */
class TitleContentLambda(private val title: ((Any?, Any?) -> Any?)?, private val text: ((Any?, Any?) -> Any?)?, shape: ColorSpaceValue?, containerColor: Long,
                         iconColor: Long, titleColor: Long, textColor: Long, private val dismissButton: ((Any?, Any?) -> Any?)?,
                         private val confirmButton: ComposableFunction?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        listOf(title, text, dismissButton, confirmButton).forEach { ComposeUi.slot(composer as Composer, it) }
        return Unit
    }
}
interface DecorationProvider { fun Provider(spec: DecorationSpec, composer: Composer, changed: Int) }
class DecorationSpec(@JvmField val onDismissRequest: (() -> Any?)?, @JvmField val modifier: Modifier?, @JvmField val properties: ContentColor?,
                     @JvmField val content: ComposableFunction?)
/** The default provider: the dialog's content in the tree where it is called. */
class TintLocalFactory(@JvmField val kind: Byte) : () -> Any? {
    /**
     * The spec's onDismissRequest and properties are never read, so nothing here asks for
     * dismissal, whereas Material3's BasicAlertDialog shows its content in a Dialog window that
     * calls onDismissRequest on a back press or an outside tap.
     */
    override fun invoke(): Any? = object : DecorationProvider {
        override fun Provider(spec: DecorationSpec, composer: Composer, changed: Int) =
            ComposeUi.layout(composer, spec.modifier) { ComposeUi.slot(composer, spec.content) }
    }
}
class SurfaceUpdate(content: ComposableFunction?, modifier: Modifier?, title: ((Any?, Any?) -> Any?)?, text: ((Any?, Any?) -> Any?)?, shape: ColorSpaceValue?,
                    containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, buttonColor: Long, changed: Int)
class TitleUpdate(onDismissRequest: (() -> Any?)?, confirmButton: ComposableFunction?, modifier: Modifier?, dismissButton: ((Any?, Any?) -> Any?)?,
                  title: ((Any?, Any?) -> Any?)?, text: ((Any?, Any?) -> Any?)?, shape: ColorSpaceValue?, containerColor: Long, iconColor: Long, titleColor: Long,
                  textColor: Long, properties: ContentColor?, changed: Int, changed1: Int)
class DecorationUpdate(onDismissRequest: (() -> Any?)?, modifier: Modifier?, properties: ContentColor?, content: ComposableFunction?,
                       changed: Int, kind: Byte)

// SwitchDispatcher's slot composables (Material3's title slot and decoration; nothing composes them
// but their own restart blocks, so they only show their content) and updateChangedFlags (ResourceIds).
object TitleKt { @JvmStatic fun TitleSlot(content: ComposableFunction?, composer: Composer, changed: Int) = ComposeUi.slot(composer, content) }
object DecorationKt { @JvmStatic fun Decoration(content: ComposableFunction?, composer: Composer, changed: Int) = ComposeUi.slot(composer, content) }
object ResourceIds { @JvmStatic fun resolve(flags: Int) = ChangedFlags.update(flags) }

// TaggedFunction's payloads and arguments, by tag (Compose foundation, UI and runtime, CameraX
// camera-pipe): each a type with the members that tag reads or writes; none is made here.
// 0 and 16: the overscroll and bounded drag states over float states (MutableFloat is FloatState).
interface FloatState { fun getValue(): Float; fun setValue(value: Float) }
interface MutableFloat : FloatState
class FloatDragState(@JvmField val state: FloatState, @JvmField val limit: FloatState) { @JvmField var residual = 0f }
class BoundedFloatState(@JvmField val current: MutableFloat, @JvmField val max: MutableFloat)
object RangeFunctions { @JvmStatic fun clamp(value: Float, min: Float, max: Float) = value.coerceIn(min, max) }
// 1: an offset added to an origin at a scale.
class PackedOffset(@JvmField val packedValue: Long)
abstract class OffsetAccumulator(@JvmField val origin: Long, @JvmField val scale: Float) {
    abstract fun addOffset(origin: Long, offset: Long, scale: Float): Long
}
// 2: text selection started on a pointer down.
class TextLayoutInput(@JvmField val annotated: AnnotatedText)
abstract class TextLayoutState {
    @JvmField var layoutResult: TextLayoutResult? = null
    abstract fun isLaidOut(): Boolean
    abstract fun getLayoutInput(): TextLayoutInput
}
interface SelectionAdjuster
object SelectionAdjusters { @JvmField val INITIAL = object : SelectionAdjuster {} }
abstract class SelectionController(@JvmField val layoutState: Any?) {
    abstract fun startSelection(input: TextLayoutInput, position: Long, extend: Boolean, adjuster: SelectionAdjuster)
}
// 3 and 18: semantics (a configuration's values by key, the toggleable state set from autofill).
class SemanticsKey(@JvmField val name: String)
class SemanticsConfiguration {
    private val values = HashMap<SemanticsKey, Any?>()
    fun set(key: SemanticsKey, value: Any?) { values[key] = value }
}
interface PropertyReference
object SemanticsProps {
    @JvmField val properties = arrayOfNulls<PropertyReference>(27)
    @JvmStatic fun set(config: SemanticsConfiguration, key: Any?) {}
}
object SemanticsPropertyKeys { @JvmField val toggleableState = SemanticsKey("ToggleableState") }
enum class ToggleState { On, Off }
class PointerBinding(@JvmField val key: Any?)
class AutofillHolder(@JvmField val value: android.view.autofill.AutofillValue)
// 4, 5 and 20: a float supplier, a value holder, inspector properties first/second/third.
interface FloatSupplier { fun get(): Any? }
interface ValueHolder { fun getValue(): Any? }
class Triple(@JvmField val first: ValueHolder, @JvmField val second: ValueHolder, @JvmField val third: ValueHolder)
interface Describer { fun put(name: String, value: Any?) }
// 6 and 7: the graphics layer scope a layer block writes, and graphicsLayer()'s properties.
interface DensityHolder : Density { fun getDensity(): Float }
interface ColorFilterValue : ColorFilterSpec
interface RenderEffectValue
abstract class GraphicsLayerScope(@JvmField val densityHolder: DensityHolder) {
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    @JvmField var rotationX = 0f
    @JvmField var rotationY = 0f
    @JvmField var cameraDistance = 8f
    @JvmField var compositingStrategy = 0
    @JvmField var blendMode = 3
    @JvmField var colorFilter: ColorFilterValue? = null
    @JvmField var renderEffect: RenderEffectValue? = null
    @JvmField var dirtyFlags = 0
    abstract fun setScaleX(value: Float); abstract fun setScaleY(value: Float); abstract fun setAlpha(value: Float)
    abstract fun setRotationZ(value: Float); abstract fun setShadowElevation(value: Float); abstract fun setTransformOrigin(value: Long)
    abstract fun setShape(value: iq4?); abstract fun setClip(value: Boolean)
    abstract fun setAmbientColor(value: Long); abstract fun setSpotColor(value: Long)
}
class GraphicsLayerProps(
    @JvmField val scaleX: Float, @JvmField val scaleY: Float, @JvmField val alpha: Float, @JvmField val translationX: Float,
    @JvmField val translationY: Float, @JvmField val shadowElevation: Float, @JvmField val rotationX: Float, @JvmField val rotationY: Float,
    @JvmField val rotationZ: Float, @JvmField val cameraDistance: Float, @JvmField val transformOrigin: Long, @JvmField val shape: iq4?,
    @JvmField val clip: Boolean, @JvmField val ambientColor: Long, @JvmField val spotColor: Long, @JvmField val compositingStrategy: Int,
    @JvmField val blendMode: Int, @JvmField val colorFilter: ColorFilterValue?, @JvmField val renderEffect: RenderEffectValue?)
// 8: snapshotFlow's single-subscription watch set.
interface Deferred
class WatchSet : HashSet<Any?>()
object WatchSets { @JvmField val EMPTY = WatchSet() }
class SubscriptionState(@JvmField val deferred: Deferred?) {
    @JvmField var watchSet: WatchSet? = null
    @JvmField var soleWatchedObject: Any? = null
}
class InvariantChecks : Errors(0)
// 9: a key compared with the expected one.
interface ExpectedKey
class KeyHolder(@JvmField val key: Any?)
// 10: SnapshotStateObserver's scope map recording a read under its lock.
class ReadCounts
class ReadsByScope : HashMap<Any?, ReadCounts>() { fun set(scope: Any?, reads: ReadCounts) { put(scope, reads) } }
abstract class CacheBucket(@JvmField val scope: Any?, @JvmField val token: Int) {
    @JvmField var scopeReads: ReadCounts? = null
    @JvmField val scopeToReads = ReadsByScope()
    abstract fun recordRead(value: Any?, token: Int, scope: Any?, reads: ReadCounts)
}
// 11: slot content set from the current slot scope.
class SlotScope { @JvmField val slots = ArrayList<Any?>() }
object SlotHolder { @JvmField var current: SlotScope? = null }
class SlotEntry(@JvmField val content: ValueHolder, @JvmField val slot: Int)
// 12: subscriptions counted by owner.
class Subscription(@JvmField val owner: Owner?)
class Subscriptions(@JvmField val items: List<Subscription>?)
// 13: a Drawable drawn on the draw scope's canvas (CanvasInterop: the Android canvas under it; none is drawn on here).
object CanvasInterop { @JvmStatic fun asNative(canvas: Canvas?) = android.graphics.Canvas() }
// 14 and 15: a held value handed to a function, a text context menu node's key.
interface Inner
class TextContextMenuDataNode(@JvmField val key: Any?) : Node()
class ErrorReporting : Errors(0)
// 17: an element given its replacement when it has none.
interface ReplacementElement
interface ElementData
class ResolvedElement(@JvmField val name: String?, @JvmField val resolved: ReplacementElement?, @JvmField val delegate: Any?) : ElementData
class UnresolvedElement(@JvmField val name: String?, @JvmField val resolved: ReplacementElement?, @JvmField val delegate: Any?) : ElementData
class ElementHolder(@JvmField val element: Any?) {
    companion object { @JvmStatic fun copy(holder: ElementHolder, element: Any?, unused: Int, defaults: Int) = ElementHolder(element) }
}
// 21: CameraX camera-pipe's graph creation, each graph named "CameraGraph-N" by a shared counter.
class TagCounter {
    @Volatile @JvmField var value = 0
    companion object {
        @JvmField val UPDATER: java.util.concurrent.atomic.AtomicIntegerFieldUpdater<TagCounter> =
            java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(TagCounter::class.java, "value")
    }
}
class GraphTag(@JvmField val name: String) { companion object { @JvmField val counter = TagCounter() } }
abstract class GraphState {
    @JvmField val lock = Any()
    @JvmField var closed = false
    abstract fun create(context: android.content.Context, tag: GraphTag): Any?
}
class CameraHolder(@JvmField val state: GraphState)
