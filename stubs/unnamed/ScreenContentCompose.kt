// Stand-in for Compose UI, foundation and Material3, compose-resources and a few kotlinx.coroutines
// internals under the names ScreenContentLambda (and ThemeColors, StringSplitter, CheckCircleIcons)
// alone use; each composable forwards to the shared names (ComposeUi.kt, ComposeNames.kt, ComposeR8.kt).
// Arrangements, alignments, policies, colours and styles are taken and dropped (nothing is measured).
package unnamed

import kotlinx.coroutines.flow.Flow

/** Arrangement.Top / .Start. */
class VerticalArrangement
class HorizontalArrangement
object Arrangements {
    @JvmField val verticalDefault = VerticalArrangement()
    @JvmField val horizontalDefault = HorizontalArrangement()
}

/** The layout node's factory (ComposeUiNode.Constructor) and ComposeUiNode.Companion. */
class CacheEntryFactory : NodeFactory()
object Layouts { @JvmField val nodeFactory = CacheEntryFactory() }
object ComposeRuntime { @JvmField val instance = UiNode.Companion }

/** The node's setters (NodeKey), Updater.set and the key-hash setter, as ComposeNodeKt's. */
class NodeKey(block: (UiNode, Any?) -> Unit) : NodeSetter(block)
object ComposeNodes {
    @JvmField val measurePolicy = NodeKey { _, _ -> }
    @JvmField val compositionLocals = NodeKey { _, _ -> }
    @JvmField val compositeKeyHash = NodeKey { _, _ -> }
    @JvmField val modifier = NodeKey { node, value -> Modifiers.applyTo(node, value) }
}
object ComposeUpdater {
    @JvmStatic fun set(key: NodeKey, composer: Composer, value: Any?) = Updater.set(key, composer, value)
    @JvmStatic fun update(composer: Composer) = Updater.prepare(composer)
}
object ComposeSetters { @JvmStatic fun setKeyHash(hash: Int, composer: Composer, key: NodeKey, target: Composer) = wt0.r(hash, composer, key, target) }
object ComposedModifiers { @JvmStatic fun materialize(composer: Composer, modifier: Modifier?) = ModifierMaterializer.materialize(composer, modifier) }

/** Row and column measure policies (rowMeasurePolicy, columnMeasurePolicy). */
class RowPolicy : MeasurePolicy
object Remembers { @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = RowPolicy() }
class ColumnPolicy : MeasurePolicy
object ColumnPolicies { @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = ColumnPolicy() }

/** Padding modifiers: padding(h, v), padding(values), padding(all), padding(start, top, end, bottom). */
object ModifierPadding {
    @JvmStatic fun symmetric(modifier: Modifier?, horizontal: Float, vertical: Float, defaults: Int) = mh6.i(modifier, horizontal, vertical, defaults)
    @JvmStatic fun padding(modifier: Modifier?, padding: ContentPadding?) = mh6.f(modifier, padding)
    @JvmStatic fun all(modifier: Modifier?, all: Float) = mh6.g(modifier, all)
    @JvmStatic fun sides(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = mh6.k(modifier, start, top, end, bottom, defaults)
}

/** RowScope.weight (LayoutWeightElement). */
class WeightModifier(weight: Float, fill: Boolean) : ModifierChain(listOf("weight"))

/** verticalScroll / rememberScrollState, the window-insets padding, and LazyColumn. */
object ScrollModifiers {
    @JvmStatic fun scrollable(modifier: Modifier?, state: Any?, enabled: Boolean) = sj6.b(modifier, state, enabled)
    @JvmStatic fun rememberScroll(composer: Composer) = sj6.a(composer)
}
object ListContent {
    @JvmStatic fun insetPadding(modifier: Modifier?) = Modifiers.tag(modifier, "insetsPadding")
    @JvmStatic fun lazyColumn(modifier: Modifier?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, fling: Any?, userScroll: Boolean,
                              overscroll: Any?, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        LazyLists.column(modifier, state, contentPadding, arrangement, alignment, fling, userScroll, overscroll, content, composer, changed, defaults)
}

/** TextAlign. */
class TextAlignment(@JvmField val value: Int)

/** Icon, IconButton, Button (defaults bit 2: enabled not given, so true), TabRow, ListItem. */
object IconImages {
    @JvmStatic fun render(icon: ImageVector?, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ee2.a(icon, description, modifier, tint, composer, changed, defaults)
}
object IconButtonView {
    @JvmStatic fun render(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interaction: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.button(composer, onClick, modifier, enabled || defaults and 4 != 0, content)
}
object ActionButtons {
    /**
     * The border argument is never passed on to dw6.b, so no outline is drawn, whereas material3
     * Button draws the border it is given.
     */
    @JvmStatic fun render(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?,
                          content: Any?, composer: Composer, changed: Int, defaults: Int) =
        dw6.b(onClick, modifier, enabled, shape, colors, elevation, padding, content, composer, changed, defaults)
}
object TabBars {
    @JvmStatic fun render(selected: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?, tabs: Any?, composer: Composer, changed: Int) =
        lb6.a(selected, modifier, containerColor, contentColor, indicator, divider, tabs, composer, changed)
}

/**
 * OutlinedTextField: the field shown by its label's text; defaults bit 3 means enabled was not given
 * (so true).
 */
object InputFields {
    /**
     * Only value, onValueChange, the label's text, modifier and enabled reach the field;
     * placeholder, leading and trailing icons, isError, supporting text, singleLine and the line
     * limits are dropped, whereas material3 OutlinedTextField shows or applies each of them.
     */
    @JvmStatic fun render(
        value: String?, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: Any?, placeholder: Any?,
        leading: Any?, trailing: Any?, isError: Boolean, prefix: Any?, suffix: Any?, supporting: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visual: Any?, keyboard: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeUi.textField(composer, value, onValueChange, ComposeUi.textOf(composer, label), modifier, enabled || defaults and 8 != 0)
}

/** collectAsState, as the state the screens read. */
object StateFlows { @JvmStatic fun collect(flow: Flow<*>, composer: Composer): ObservableState = composer.collectAsStateHolder(flow) }

/** A composition local keyed by its default: LocalKey, and staticCompositionLocalOf's (CompositionLocalKey). */
open class LocalKey(defaultValue: () -> Any?) : CompositionLocal<Any?>(defaultValue)
class CompositionLocalKey(defaultValue: () -> Any?) : LocalKey(defaultValue) { constructor(factory: DefaultTypographyFactory, kind: Byte) : this(factory) }

/** The default Typography (Material3), its styles under the token names and the app's four. */
class DefaultTypographyFactory(kind: Byte) : () -> Any? { override fun invoke(): Any? = TypographySet() }
open class ThemePalette {
    @JvmField val title = TextStyleSpec()
    @JvmField val body = TextStyleSpec()
    @JvmField val caption = TextStyleSpec()
    @JvmField val headline = TextStyleSpec()
}
/**
 * Every style here is a blank TextStyleSpec, and bodyLarge, bodySmall, headlineSmall and
 * titleLarge are the same objects as the palette's four, whereas Material3's default Typography
 * gives each token its own font size, weight and line height.
 */
class TypographySet : ThemePalette() {
    @JvmField val bodyLarge = body
    @JvmField val bodyMedium = TextStyleSpec()
    @JvmField val bodySmall = caption
    @JvmField val displayLarge = TextStyleSpec()
    @JvmField val displayMedium = TextStyleSpec()
    @JvmField val displaySmall = TextStyleSpec()
    @JvmField val headlineLarge = TextStyleSpec()
    @JvmField val headlineMedium = TextStyleSpec()
    @JvmField val headlineSmall = headline
    @JvmField val labelLarge = TextStyleSpec()
    @JvmField val labelMedium = TextStyleSpec()
    @JvmField val labelSmall = TextStyleSpec()
    @JvmField val titleLarge = title
    @JvmField val titleMedium = TextStyleSpec()
    @JvmField val titleSmall = TextStyleSpec()
    @JvmField val bodyLargeEmphasized = TextStyleSpec()
    @JvmField val bodyMediumEmphasized = TextStyleSpec()
    @JvmField val bodySmallEmphasized = TextStyleSpec()
    @JvmField val displayLargeEmphasized = TextStyleSpec()
    @JvmField val displayMediumEmphasized = TextStyleSpec()
    @JvmField val displaySmallEmphasized = TextStyleSpec()
    @JvmField val headlineLargeEmphasized = TextStyleSpec()
    @JvmField val headlineMediumEmphasized = TextStyleSpec()
    @JvmField val headlineSmallEmphasized = TextStyleSpec()
    @JvmField val labelLargeEmphasized = TextStyleSpec()
    @JvmField val labelMediumEmphasized = TextStyleSpec()
    @JvmField val labelSmallEmphasized = TextStyleSpec()
    @JvmField val titleLargeEmphasized = TextStyleSpec()
    @JvmField val titleMediumEmphasized = TextStyleSpec()
    @JvmField val titleSmallEmphasized = TextStyleSpec()
}

/** TypographyKeyTokens, in its order. */
enum class TypographyToken {
    BodyLarge, BodyMedium, BodySmall, DisplayLarge, DisplayMedium, DisplaySmall, HeadlineLarge, HeadlineMedium, HeadlineSmall,
    LabelLarge, LabelMedium, LabelSmall, TitleLarge, TitleMedium, TitleSmall, BodyLargeEmphasized, BodyMediumEmphasized,
    BodySmallEmphasized, DisplayLargeEmphasized, DisplayMediumEmphasized, DisplaySmallEmphasized, HeadlineLargeEmphasized,
    HeadlineMediumEmphasized, HeadlineSmallEmphasized, LabelLargeEmphasized, LabelMediumEmphasized, LabelSmallEmphasized,
    TitleLargeEmphasized, TitleMediumEmphasized, TitleSmallEmphasized,
}

/** The colour scheme's primary colour (ARGB) and LocalColorScheme. */
class ContentColor { @JvmField val primary = 0xFF6750A4L }
object ColorSchemes { @JvmField val current = LocalKey { ContentColor() } }

/** Errors under the name the month header's when and SpacedArrangement's alignment use. */
class Branches(kind: Byte) : Errors(kind)

/** A vector icon (ImageVector) and its builder, over ImageVectorBuilder. */
class VectorIcon(vector: ImageVector) : ImageVector(vector.name) { init { paths.addAll(vector.paths) } }
class VectorIconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults)
    fun build() = VectorIcon(builder.build())
    companion object {
        @JvmStatic fun addPath(builder: VectorIconBuilder, nodes: List<*>, fillType: Int, fill: SolidBrush?) = ImageVectorBuilder.addPath(builder.builder, nodes, fillType, fill)
    }
}

/** PathBuilder started at a point (moveTo). */
object PathBuilders { @JvmStatic fun moveTo(x: Float, y: Float) = PathBuilder(0).also { it.moveTo(x, y) } }

/** Icons.Filled.Warning. */
object ErrorIcons { @JvmStatic fun warning(): ImageVector = ImageVector("Filled.Warning") }

/** stringResource under the names kind 1, 3, 5 and the default call; TextResource is StringResource's other name. */
class TextResource(id: String, items: Collection<*>) : StringResource(id, items)
object StringResolver {
    @JvmStatic fun resolve(resource: TextResource, composer: Composer) = StringResources.stringResource(resource, composer)
    @JvmStatic fun format(resource: TextResource, args: Array<Any?>, composer: Composer) = StringResources.stringResource(resource, args, composer)
}

/** kotlinx.coroutines' BufferedChannel (its onUndeliveredElement), the no-value marker and callUndeliveredElement. */
class BufferedQueue(@JvmField val onUndelivered: Any?)
object Defaults { @JvmField val NoValue = Any() }
/**
 * The context is ignored: a handler that throws lets the exception propagate, and a handler that
 * is not a one-argument function is silently skipped, whereas kotlinx.coroutines'
 * callUndeliveredElement reports a thrown exception to the context's exception handler.
 */
object UndeliveredHandler {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun handle(handler: Any?, element: Any?, context: Any?) { (handler as? (Any?) -> Any?)?.invoke(element) }
}

/** The scopes kinds 3 (AnimatedContentScope) and 6 (a lazy item's scope) are given. */
class ContentScope
class ItemHost

/** CharSequence.isBlank and kotlinx-datetime's Month.number (1 to 12). */
object TextChecks { @JvmStatic fun isBlank(text: String?) = dz4.D(text) }
object DateUtils { @JvmStatic fun ordinalOf(month: Any?) = (month as Enum<*>).ordinal + 1 }
