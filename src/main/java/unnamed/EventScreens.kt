/*
 * Supplies the pieces the events screens compose from: initial values for saved state, view-model
 * parameters, and the scaffold with its message holder. It also provides buttons that accept
 * either a composable or a string-keyed label, the string and colour tables, and date formatting
 * that delegates to KhmerDateFormatter in its zone. The saved calendar states hold dates as ISO
 * strings, which MonthStateInit produces and the calendar cells write back.
 */
package unnamed

import android.content.Intent
import kotlin.time.Instant

// The events screens' own bodies and names that EventUiKt and ScreenContentLambda2 call (written
// from their callers): the saveable initial states, the calendar's month grid and picked day, the
// detail, ticket and list bodies, the events kit (CommonUi, buttons, labels, strings) and the
// restart lambdas (kept for their constructors: the composer never calls them).


/** rememberSaveable's initial states of the events list: 12 the tab (0 all, 1 mine), 13 calendar mode, 14 the category filter. */
class SaveableInit(private val kind: Byte) : () -> Any? {
    /**
     * Any kind other than 12 or 13 yields a null category filter, so kind 14 takes the else
     * branch.
     */
    override fun invoke(): Any? = when (kind.toInt()) { 12 -> ComposeState(0); 13 -> ComposeState(false); else -> ComposeState<EventCategory?>(null) }
}

/** The calendar's saved month (0: its first day) and picked day (1), as ISO dates from today. */
class MonthStateInit(private val today: CalendarDate, private val kind: Byte) : () -> Any? {
    /**
     * Kind 0 saves the month's first day, so every day of one month gives the same month key. Any
     * other kind saves today itself.
     */
    override fun invoke(): Any? = ComposeState(if (kind.toInt() == 0) today.value.withDayOfMonth(1).toString() else today.toString())
}

/** A no-argument callback of the screens. */
fun supplierOf(block: () -> Any?): () -> Any? = object : () -> Any? { override fun invoke(): Any? = block() }

/** The ticket screen of an event. */
data class TicketDestination(@JvmField val eventId: Long)

/** Koin parameters of a screen's view model: the event's id. */
class ProvideLambda(private val id: Long, private val kind: Byte) : () -> Any? {
    /**
     * parametersOf wraps the id so Koin can pass it to the view model's constructor.
     */
    override fun invoke(): Any? = org.koin.core.parameter.parametersOf(id)
}

/** The snackbar host's state: the message shown under the screen's title. */
class MutableHolder { @JvmField var message: ComposeState<String?> = ComposeState(null) }

/** The events screens' kit: the app's language, error banner, badge, description, scaffold, link opener. */
object CommonUi {
    /**
     * Language.KM is chosen only when AppLanguage.current() is exactly "km"; every other value
     * falls back to EN.
     */
    @JvmField val localLanguage = CompositionLocal { if (AppLanguage.current() == "km") Language.KM else Language.EN }

    @JvmStatic fun ErrorBanner(error: ErrorInfo, onDismiss: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.layout(composer, modifier) {
            ComposeUi.text(composer, ErrorsKt.errorText(error, composer), null)
            // The dismiss button carries a fixed "OK" label and only calls onDismiss.
            ComposeUi.button(composer, { onDismiss.invoke() }, null, true) { c: Any?, _: Any? -> ComposeUi.text(c as Composer, "OK", null) }
        }

    @JvmStatic fun Badge(text: String, container: Long, content: Long, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.text(composer, text, modifier)

    @JvmStatic fun DescriptionText(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.text(composer, android.text.Html.fromHtml(text, 0).toString().trim(), modifier)

    /**
     * Draws, in order, the title, the actions slot, the holder's message and then the content with
     * zero padding.
     */
    @JvmStatic fun ScreenScaffold(title: String, onBack: (() -> Any?)?, actions: Any?, holder: MutableHolder?, fab: Any?, content: Any?,
                                  composer: Composer, changed: Int, defaults: Int) = ComposeUi.layout(composer, null) {
        ComposeUi.text(composer, title, null)
        ComposeUi.slot(composer, actions)
        // A null holder or a null message draws nothing here.
        holder?.message?.value?.let { ComposeUi.text(composer, it as String, null) }
        ComposeUi.slot(composer, content, PaddingSpecImpl(0f))
    }

    @JvmStatic fun rememberOpenUrl(composer: Composer): (Any?) -> Any? {
        // The Repository is built over the current context on each call and captured by the
        // returned opener.
        val repository = Repository(composer.consume(LocalContext))
        return object : (Any?) -> Any? { override fun invoke(value: Any?): Any? = repository.openUrl(value as String) }
    }
}

/** Buttons: filled, outlined and text, labelled by their content (a composable or a label holder). */
object ButtonsKt {
    @JvmStatic fun PrimaryButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                                 padding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.button(composer, { onClick.invoke() }, modifier, enabled || defaults and 4 != 0, label(content))

    @JvmStatic fun SecondaryButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                                   content: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.button(composer, { onClick.invoke() }, modifier, enabled || defaults and 4 != 0, label(content))

    @JvmStatic fun TertiaryButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, padding: Any?,
                                  content: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.button(composer, { onClick.invoke() }, modifier, enabled || defaults and 4 != 0, label(content))

    /**
     * A ButtonLabel becomes a composable that reads its string during composition, and any other
     * content passes through unchanged.
     */
    private fun label(content: Any?): Any? = if (content is ButtonLabel) { c: Any?, _: Any? -> ComposeUi.text(c as Composer, content.text(c), null) } else content
}

/** A button's label by its string key. */
class ButtonLabel(private val key: String) { fun text(composer: Composer) = StringResources.stringResource(StringKeys.resource(key), composer) }
object ButtonLabels {
    @JvmField val login = ButtonLabel("sign_in_title")
    @JvmField val ticket = ButtonLabel("ticket_title")
    @JvmField val externalLink = ButtonLabel("teacher_open_website") // the tables' one text for a link opened outside
    @JvmField val extraAction = ButtonLabel("event_add_calendar")
    @JvmField val cancel = ButtonLabel("event_cancel_registration")
}

/** A text no table names: the plainest the code gives (the value itself, or the enum's name). */
class PlainString(id: String, private val format: String) : StringResource(id, emptyList<Any>()) {
    /**
     * The language is ignored, so the formatted text is the same in every language.
     */
    override fun read(language: String, vararg args: Any?) = ResourceReader.format(format, args)
}

/** The events' strings: by key from the tables (or the lines added after them), else plain. */
object StringsKt {
    /**
     * lazy defers each lookup until its first read and then keeps the result.
     */
    @JvmField val hostFormat = lazy { PlainString("host", "%1\$s") }
    @JvmField val capacityFormat = lazy { StringKeys.resource("event_capacity") }
    @JvmField val deadlineFormat = lazy { PlainString("deadline", "%1\$s") }
    @JvmField val waitlistedLabel = lazy { StringKeys.resource("event_status_waitlisted") }
    @JvmField val registrationClosedLabel = lazy { StringKeys.resource("error_registration_closed") }
    @JvmField val eventScreenMessage = lazy { StringKeys.resource("event_calendar_unavailable") }
    @JvmField val eventsTitle = lazy { StringKeys.resource("nav_events") }
    @JvmField val firstStatusLabel = lazy { StringKeys.resource("event_status_registered") }
    @JvmField val lastStatusLabel = lazy { StringKeys.resource("event_status_checked_in") }
    @JvmField val firstKindLabel = lazy { StringKeys.resource("event_category_academic") }
    @JvmField val secondKindLabel = lazy { StringKeys.resource("event_category_workshop") }
    @JvmField val thirdKindLabel = lazy { StringKeys.resource("event_category_seminar") }
    @JvmField val fourthKindLabel = lazy { StringKeys.resource("event_category_cultural") }
    @JvmField val fifthKindLabel = lazy { StringKeys.resource("event_category_sports") }
    @JvmField val sixthKindLabel = lazy { StringKeys.resource("event_category_club") }
    @JvmField val seventhKindLabel = lazy { StringKeys.resource("resource_category_other") }
}
object AppStrings { @JvmField val ticketTitle = lazy { StringKeys.resource("ticket_title") } }

class StatusColors {
    @JvmField val firstStatusColor = 0xFF2E7D32L
    @JvmField val waitlistedColor = 0xFFF9A825L
    @JvmField val lastStatusColor = 0xFF1565C0L
    @JvmField val onStatusColor = 0xFFFFFFFFL
}
/**
 * The composition local defaults to a fresh StatusColors.
 */
object StatusColorsKt { @JvmField val localStatusColors = CompositionLocal { StatusColors() } }

/** An event's image: shown by nothing (no pixels here). */
object RemoteImageKt { @JvmStatic fun RemoteImage(url: String, modifier: Modifier?, composer: Composer) {} }

object PlaceIcon { @JvmField var cached: ImageVector? = null }
object AvailableIcon { @JvmField var cached: ImageVector? = null }
/**
 * Both getters return null.
 */
object HostIcon { @JvmStatic fun get(): ImageVector? = null }
object DeadlineIcon { @JvmStatic fun get(): ImageVector? = null }

object Helpers {
    /**
     * Writes hash through the setter on composer via Updater.set.
     */
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: NodeSetter, target: Composer) = Updater.set(setter, composer, hash)
    @JvmStatic fun concat(a: String, b: String, c: String) = a + b + c
    /**
     * Returns a PathBuilder whose path starts with a move to (x, y).
     */
    @JvmStatic fun pathStartingAt(x: Float, y: Float) = PathBuilder(0).also { it.moveTo(x, y) }
}

/** The dates in the app's language (KhmerDateFormatter over the models' instants). */
object DateFormatting {
    /**
     * A single TimeZoneInfo built from KhmerDateFormatter's zone.
     */
    @JvmField val timeZone = TimeZoneInfo((KhmerDateFormatter.ZONE as ZoneResult).zoneId)
    private fun moment(instant: Instant) = Moment(instant)
    @JvmStatic fun formatNumber(number: Int, language: Language): String = KhmerDateFormatter.formatNumber(number, language)
    /**
     * Unboxes a java.lang.Integer before formatting it like the Int overload.
     */
    @JvmStatic fun formatNumber(number: Integer, language: Language): String = KhmerDateFormatter.formatNumber(number.toInt(), language)
    /**
     * The weekday-date form uses KhmerDateFormatter's short date.
     */
    @JvmStatic fun formatWeekdayDate(instant: Instant, language: Language): String = KhmerDateFormatter.formatShortDate(moment(instant), language)
    @JvmStatic fun formatDate(instant: Instant, language: Language): String = KhmerDateFormatter.formatDate(moment(instant), language)
    @JvmStatic fun formatDateTime(instant: Instant, language: Language): String = KhmerDateFormatter.formatDateTime(moment(instant), language)
    @JvmStatic fun formatTime(instant: Instant, language: Language): String = KhmerDateFormatter.formatTime(moment(instant), language)
}
