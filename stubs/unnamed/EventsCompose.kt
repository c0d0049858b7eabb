// Stand-in for Compose UI/foundation/material3, lifecycle-viewmodel-compose with Koin's koinViewModel,
// and kotlinx-datetime, under the names the events screens (EventUiKt, ScreenContentLambda2) use;
// each composable forwards to ComposeUi.kt; colours, shapes, styles and policies are taken and dropped.
package unnamed

import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.time.Instant

/** State<T> (getValue) and its R8 names: bw4 (State), ws3 (IntState, h = intValue). fe3 extends them. */
interface FunctionState { val value: Any? }
interface bw4 { val value: Any? }
interface ws3 { fun h(): Int }

object SizeKt {
    @JvmField val fillMaxSize: Modifier = SizeModifiers.FILL
    @JvmField val fillMaxWidth: Modifier = SizeModifiers.fillWidth
    /**
     * The size value is dropped and only a tag is added, unlike Compose, which constrains the
     * layout to that size.
     */
    @JvmStatic fun size(modifier: Modifier?, size: Float) = Modifiers.tag(modifier, "size")
    @JvmStatic fun height(modifier: Modifier?, height: Float) = Modifiers.tag(modifier, "height")
}

open class RectShape
object RectShapes { @JvmField val rectangle = RectShape() }
object CornerShapes { @JvmField val circle: CornerShape = RoundedShape() }
class Shapes { @JvmField val medium: CornerShape = RoundedShape() }
object ShapeTheme { @JvmField val localShapes = CompositionLocal { Shapes() } }
object ClipKt { @JvmStatic fun clip(modifier: Modifier?, shape: Any?) = Modifiers.chain(modifier) }
object BackgroundKt { @JvmStatic fun background(modifier: Modifier?, color: Long, shape: Any?) = Modifiers.chain(modifier) }

/** clickable(enabled, label, onClick) with its defaults mask (bit 0: enabled not given, so true). */
object ClickableKt {
    @JvmStatic fun clickable(modifier: Modifier?, enabled: Boolean, label: String?, onClick: () -> Any?, defaults: Int) =
        Modifiers.clickable(modifier, enabled || defaults and 1 != 0) { onClick.invoke() }
}

/** The colour scheme's colours the screens read (ARGB). */
class ColorSet {
    @JvmField val primary = 0xFF6750A4L
    @JvmField val primaryContainer = 0xFFEADDFFL
    @JvmField val onPrimary = 0xFFFFFFFFL
    @JvmField val onSurface = 0xFF1C1B1FL
    @JvmField val onPrimaryContainer = 0xFF21005DL
    @JvmField val secondaryContainer = 0xFFE8DEF8L
    @JvmField val onSecondaryContainer = 0xFF1D192BL
    @JvmField val onSurfaceVariant = 0xFF49454FL
}
object ThemeTokens { @JvmField val localColors = CompositionLocal { ColorSet() } }
object TypographyKt { @JvmField val localTypography = CompositionLocal<Any?> { Typography() } }

class VerticalAlignment
object AlignmentCompanion {
    @JvmField val centerHorizontally = HorizontalAlignment()
    @JvmField val start = HorizontalAlignment()
    @JvmField val centerVertically = VerticalAlignment()
}
class ColumnMeasurePolicy
class RowMeasurePolicy
object ColumnKt { @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = ColumnMeasurePolicy() }
object RowKt { @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = RowMeasurePolicy() }
object ScrollKt {
    /**
     * A fixed string, not a ScrollState, so no scroll position is kept.
     */
    @JvmStatic fun rememberScrollState(composer: Composer): Any = "scroll"
    @JvmStatic fun verticalScroll(modifier: Modifier?, state: Any?, enabled: Boolean) = Modifiers.tag(modifier, "verticalScroll")
}

/** The layout node's factory, setters and materializeModifier under these screens' names. */
object NodeConstructors { @JvmField val layoutNode = NodeFactory() }
open class Node { companion object { // also Modifier.Node (TaggedFunction's TextContextMenuDataNode)
    @JvmField val setMeasurePolicy = NodeSetters.setMeasurePolicy
    @JvmField val setCompositionLocalMap = NodeSetters.setLocals
    @JvmField val setCompositeKeyHash = NodeSetters.setKeyHash
    @JvmField val setModifier = NodeSetters.setModifier
} }
object ComposeNodeKt {
    @JvmStatic fun set(setter: NodeSetter, composer: Composer, value: Any?) = Updater.set(setter, composer, value)
    @JvmStatic fun applyKeyHash(composer: Composer) = Updater.prepare(composer)
}
object ComposedModifier { @JvmStatic fun materialize(composer: Composer, modifier: Modifier?) = ModifierMaterializer.materialize(composer, modifier) }

/** Card (content in a layout), ListItem (the headline first: a clickable row is tapped by it), Icon, a dot. */
object CardKt {
    @JvmStatic fun Card(onClick: Any?, modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, enabled: Boolean,
                        interaction: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.layout(composer, modifier) { ComposeUi.slot(composer, content) }
}
object ListItemKt {
    @JvmStatic fun ListItem(headline: Any?, modifier: Modifier?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?,
                            colors: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.layout(composer, modifier) { listOf(headline, overline, leading, supporting, trailing).forEach { ComposeUi.slot(composer, it) } }
}
object IconKt {
    @JvmStatic fun Icon(icon: ImageVector?, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.icon(composer, description, modifier)
}
/** A small filled circle (a Box with a background): shown as a dot. */
object DividerKt { @JvmStatic fun Dot(modifier: Modifier?, composer: Composer, changed: Int) = ComposeUi.text(composer, "•", modifier) }
/** A progress indicator: shows nothing. */
object ProgressKt { @JvmStatic fun Indicator(kind: Int, composer: Composer) {} }
object ComposableLambdaKt { @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer) = ComposableLambdas.remember(key, block, composer) }

/** rememberSaveable: the state the initializer gives, kept in the slot (nothing outlives the process here). */
object SaveableKt {
    /**
     * The inputs are ignored, so changing them keeps the old state, unlike rememberSaveable, which
     * runs the initializer again.
     */
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: () -> Any?, composer: Composer, changed: Int): Any? =
        composer.remember { init.invoke() }
}
object StateKt { @JvmStatic fun collectAsState(flow: kotlinx.coroutines.flow.Flow<*>, composer: Composer): FunctionState = sc6.c(flow, composer) }

/** rememberCoroutineScope and LaunchedEffect. */
class EffectScope(@JvmField val scope: kotlinx.coroutines.CoroutineScope)
object EffectKt {
    @JvmStatic fun createCompositionScope(composer: Composer) = EffectScope(composer.scope)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun LaunchedEffect(block: SuspendBlock, composer: Composer, key: Any?) = composer.launchedEffect(key) {
        val scope = this
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<kotlin.Unit> { block.invoke(scope, it) }
    }
}

/** LocalViewModelStoreOwner and koinViewModel: one store per screen, its view models by class, made by Koin with the parameters. */
class ViewModelStoreOwner { private val store = HashMap<Any, Any>(); fun getViewModelStore() = store }
class ViewModelExtras
/**
 * The qualifier is dropped and null passed instead, so qualified definitions of one type are not
 * told apart as they are in Koin.
 */
class ScopeRegistry(private val scope: org.koin.core.scope.Scope? = null) { fun get(type: kotlin.reflect.KClass<*>, qualifier: Any?): Any = scope?.get<Any>(type, null) ?: KoinGlobals.scope().koin.get(type, null) }
object LocalsKt { @JvmStatic fun currentOwner(composer: Composer): ViewModelStoreOwner? = composer.remember { ViewModelStoreOwner() } }
object ExtrasKt { @JvmStatic fun defaultExtras(owner: ViewModelStoreOwner) = ViewModelExtras() }
object ViewModelProviderKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun resolveViewModel(type: kotlin.reflect.KClass<*>, store: HashMap<Any, Any>, key: String?, extras: ViewModelExtras, scope: ScopeRegistry,
                                    parameters: (() -> Any?)?): Any = store.getOrPut(type) {
        // The key and the given scope are ignored: one view model per class per store, made from
        // the global Koin, where koinViewModel keys by the key when one is given and resolves from
        // the scope.
        KoinGlobals.scope().koin.get<Any>(type as kotlin.reflect.KClass<Any>, null) { parameters?.invoke() as org.koin.core.parameter.ParametersHolder? ?: org.koin.core.parameter.parametersOf() }
    }
}

/** kotlinx-datetime: LocalDate (CalendarDate, a DateValue), LocalDateTime, TimeZone, the clock, date arithmetic, parsing. */
class CalendarDate(value: LocalDate) : DateValue(value) {
    fun getDayOfWeek() = dayOfWeek()
    companion object { @JvmField val Companion = CalendarDateParser() }
}
class CalendarDateParser { companion object { @JvmStatic fun parse(companion: CalendarDateParser, text: String) = CalendarDate(LocalDate.parse(text)) } }
class CalendarDateTime(@JvmField val value: LocalDateTime) { fun getDate() = CalendarDate(value.toLocalDate()) }
class TimeZoneInfo(@JvmField val zone: java.time.ZoneId)
object CalendarKt { @JvmStatic fun toDateTime(instant: Instant, zone: TimeZoneInfo) = CalendarDateTime(LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(instant.epochSeconds, instant.nanosecondsOfSecond.toLong()), zone.zone)) }
class Clock { fun now(): Instant = kotlin.time.Clock.System.now(); companion object { @JvmField val system = Clock() } }
class DayUnit
class MonthUnit
object DateUnits { @JvmField val day = DayUnit(); @JvmField val month = MonthUnit() }
object DateMath {
    @JvmStatic fun plus(date: CalendarDate, amount: Long, unit: DayUnit) = CalendarDate(date.value.plusDays(amount))
    @JvmStatic fun plus(date: CalendarDate, amount: Long, unit: MonthUnit) = CalendarDate(date.value.plusMonths(amount))
}

/** buildMap. */
class MapBuilder { private val map = LinkedHashMap<Any?, Any?>(); fun get(key: Any?) = map[key]; fun put(key: Any?, value: Any?) = map.put(key, value); fun build(): Map<Any?, Any?> = map }
object MapsKt { @JvmStatic fun createMapBuilder() = MapBuilder() }
/** Icons the screens draw (shown by no description). */
object VectorDefaults { @JvmField val defaultFillType = 0 }
