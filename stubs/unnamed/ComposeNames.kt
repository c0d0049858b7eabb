// Stand-in for Compose UI, foundation and Material3 under the plain names that several screens
// share (Text as TextKt, padding and size helpers, arrangements and alignments,
// shapes, content padding, lazy columns); each forwards to ComposeUi.kt. Arguments only Compose reads
// (colours, shapes, styles, arrangements, flags) are taken and dropped.
package unnamed

/** Material3's Text (TextKt): the 18-argument Text, and its short form. */
object TextKt {
    @JvmStatic fun Text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeUi.text(composer, text, modifier)

    @JvmStatic fun Text(text: String?, modifier: Modifier?, style: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.text(composer, text, modifier)
}

/** PaddingValues: what a scaffold hands its content (ContentPadding, PaddingSpec, qr3) and a list's content padding. */
interface ContentPadding
interface PaddingSpec
interface qr3
open class PaddingSpecImpl(@JvmField val all: Float) : ContentPadding, PaddingSpec, qr3

/** Padding modifiers and PaddingValues(all). */
object Paddings {
    @JvmStatic fun padding(modifier: Modifier?, all: Float) = Modifiers.tag(modifier, "padding")
    @JvmStatic fun padding(modifier: Modifier?, padding: PaddingSpec?) = Modifiers.tag(modifier, "padding")
    @JvmStatic fun inColumn(modifier: Modifier?, scope: Any?) = Modifiers.tag(modifier, "weight")
    @JvmStatic fun all(all: Float) = PaddingSpecImpl(all)
}

/** materializeModifier, the layout node's setters and Updater.set under the plain names. */
object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier?) = Modifiers.composed(composer, modifier)
}

object NodeSetters {
    @JvmField val setModifier = NodeSetter.MODIFIER
    @JvmField val setMeasurePolicy = NodeSetter.IGNORED
    @JvmField val setLocals = NodeSetter.IGNORED
    @JvmField val setKeyHash = NodeSetter.IGNORED
}

object Updater {
    @JvmStatic fun set(setter: NodeSetter, composer: Composer, value: Any?) = setter.set(composer, value)
    /** Compose's init step of a new node (nothing to do here). */
    @JvmStatic fun prepare(composer: Composer) {}
}

/** FillElement (fillMaxWidth / fillMaxSize) and size(). */
class FillModifier(tag: String) : ModifierChain(listOf(tag))

object SizeModifiers {
    @JvmField val fillWidth = FillModifier("fillMaxWidth")
    @JvmField val FILL = FillModifier("fillMaxSize")
    @JvmStatic fun size(modifier: Modifier?, size: Float) = Modifiers.tag(modifier, "size")
}

/** Shapes: RoundedCornerShape is a CornerShape. */
open class CornerShape() { constructor(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) : this() }
class RoundedShape : CornerShape()

object LayoutModifiers {
    @JvmStatic fun padding(modifier: Modifier?, padding: Any?) = Modifiers.tag(modifier, "padding")
    /**
     * Both kind and radius are ignored: every shape comes back as the same plain RoundedShape,
     * with no corner size stored.
     */
    @JvmStatic fun createShape(kind: Int, radius: Float): CornerShape = RoundedShape()
    /**
     * The fraction is dropped and only a fillMaxSize tag is added, unlike Compose's
     * fillMaxSize(fraction), which fills that share of the space.
     */
    @JvmStatic fun sized(modifier: Modifier?, fraction: Float) = Modifiers.tag(modifier, "fillMaxSize")
}

object ShapeFactory {
    /**
     * The radius is not kept, unlike Compose's RoundedCornerShape, whose corners carry the given
     * size.
     */
    @JvmStatic fun rounded(radius: Float) = RoundedShape()
    @JvmStatic fun padding(modifier: Modifier?, all: Float) = Modifiers.tag(modifier, "padding")
    @JvmStatic fun padding(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = Modifiers.tag(modifier, "padding")
    @JvmStatic fun fill(modifier: Modifier?, scope: Any?) = Modifiers.tag(modifier, "fillMaxSize")
}

/** Arrangement.spacedBy(space, alignment). */
class SpacedArrangement(@JvmField val space: Float, @JvmField val alignment: Any?)

/** Alignment values (one class for the horizontal and vertical ones: nothing is placed). */
class HorizontalAlignment

object Alignments {
    @JvmField val start = HorizontalAlignment()
    @JvmField val columnDefault = start
    @JvmField val columnAlignment = start
    @JvmField val buttonAlignment = HorizontalAlignment()
    @JvmField val rowDefault = HorizontalAlignment()
    @JvmField val DEFAULT = start
}

/** LazyColumn: the content function fills a LazyListScope, whose items are composed at once. */
object LazyLists {
    @JvmStatic fun column(
        modifier: Modifier?, state: Any?, contentPadding: Any?, arrangement: Any?, horizontalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeUi.lazyColumn(composer, modifier, content)

    @JvmStatic fun column(
        modifier: Modifier?, state: Any?, contentPadding: Any?, arrangement: Any?, horizontalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: (Any?) -> Any?, composer: Composer, changed: Int,
    ) = ComposeUi.lazyColumn(composer, modifier, content)
}
