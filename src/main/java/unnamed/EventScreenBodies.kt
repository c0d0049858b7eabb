/*
 * Builds the events screens' composable bodies as function objects that take a composer and emit
 * through it. The calendar body lays out a month grid from the first weekday and the day count,
 * and each cell writes the picked day's ISO string into saved state. The list body emits a filter
 * row and one item per event, keyed by id. The detail and ticket bodies read their state holders
 * on every call and route clicks to view-model methods, while ErrorsKt and ReferenceFunction
 * supply the shared error views and a reflective refresh call.
 */
package unnamed

import kotlin.time.Instant

// The bodies EventUiKt and ScreenContentLambda2 build by constructor (written from their callers).

/** The month calendar's content: the month header (ScreenContentLambda's kind 0), the day cells (a dot on days with events), then the picked day's events. */
class CalendarCellLambda(
    private val eventsByDay: Map<*, *>, private val selectedDay: CalendarDate, private val selected: Instant?, private val shownMonth: FunctionState,
    private val month: CalendarDate, private val language: Language, private val firstWeekday: Int, private val daysInMonth: Int,
    private val today: CalendarDate, private val selectedDayState: FunctionState, private val onSelect: (Any?) -> Any?,
) : (Any?) -> Any?, (Any?, Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    /** The Card's content (column scope, composer, changed): a three-argument function, passed on as a Function1. */
    override val arity = 3
    /**
     * The one-argument form emits nothing, so callers must use the three-argument invoke.
     */
    override fun invoke(value: Any?): Any? = null

    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        ScreenContentLambda(shownMonth, language, month, 0.toByte()).invoke(Scope(), composer, 0)
        // The row count is the ceiling of (firstWeekday + daysInMonth) / 7. For example,
        // firstWeekday 3 with 31 days gives (3+31+6)/7 = 5 weeks, each a group keyed by its index.
        for (week in 0 until (firstWeekday + daysInMonth + 6) / 7) composer.group(week) {
            composer.node("row") {
                for (cell in 0 until 7) {
                    // Maps a cell to its day of the month. With firstWeekday 3, week 0 cell 3 is
                    // day 1; cells 0 to 2 give days below 1 and, like days past daysInMonth, are
                    // skipped.
                    val day = week * 7 + cell - firstWeekday + 1
                    if (day < 1 || day > daysInMonth) continue
                    val date = CalendarDate(month.value.withDayOfMonth(day))
                    // Grouping by day number keeps each cell's identity stable across
                    // recompositions.
                    composer.group(day) {
                        // A cell shows a dot when eventsByDay has an entry for its date. A click
                        // stores the date's ISO string in the saved day state rather than the date
                        // object.
                        EventUiKt.HighlightedLabel(KhmerDateFormatter.formatNumber(day, language), date == selectedDay, date == today,
                            eventsByDay[date] != null, object : () -> Any? { override fun invoke(): Any? { (selectedDayState as ComposeState<*>).value = date.toString(); return null } },
                            composer, 0)
                    }
                }
            }
        }
        // A day with no entry in eventsByDay shows neither a header nor events.
        val events = eventsByDay[selectedDay] as List<*>? ?: emptyList<Any>()
        if (events.isNotEmpty()) EventUiKt.DateHeader(selectedDayStart(), composer, 0)
        for (event in events) composer.group((event as EventSummary).id) { EventUiKt.ListItem(event, onSelect, composer, 0) }
        return null
    }

    /**
     * Takes the start of the selected day in KhmerDateFormatter's zone and turns it into an
     * Instant for DateHeader.
     */
    private fun selectedDayStart() = Instant.fromEpochSeconds(selectedDay.value.atStartOfDay((KhmerDateFormatter.ZONE as ZoneResult).zoneId).toEpochSecond())
}

/** The calendar view of the events list (the list, its unfiltered data, the event opener). */
object EventViews {
    @JvmStatic fun CalendarView(events: java.util.ArrayList<*>, data: Any?, onOpen: (Any?) -> Any?, composer: Composer, changed: Int) =
        EventUiKt.EventCalendar(events, null, onOpen, composer, 0)
}

/** The events list's rows: the category filter, then each event. */
class ListLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val fifth: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val scope = arg as LazyListScope
        // third is the saved category filter, where null means no category is chosen.
        val filter = third as ComposeState<EventCategory?>
        val events = second as List<*>
        // The fixed key "filter" keeps this row apart from the event items, which are keyed by
        // their ids.
        scope.item("filter", ComposableFunction(0, true, { _: Any?, c: Any?, _: Any? ->
            val composer = c as Composer
            composer.node("row") {
                for (category in EventCategory.entries) composer.group(category) {
                    composer.node("row") {
                        // Switching a category on selects it alone, and switching it off clears
                        // the filter, so at most one category is ever chosen.
                        ComposeUi.toggle(composer, filter.value == category, { on -> filter.value = if (on as Boolean) category else null; null }, null, true)
                        ComposeUi.text(composer, EventUiKt.labelFor(category, composer), null)
                    }
                }
            }
        }))
        // Every event in second is shown; this body applies no filter itself.
        for (event in events) scope.item((event as EventSummary).id, ComposableFunction(1, true, { _: Any?, c: Any?, _: Any? ->
            EventUiKt.ListItem(event, fifth as (Any?) -> Any?, c as Composer, 0)
        }))
        return null
    }
}

/** The list's tabs: all events, my events. */
class TabsLambda(private val tab: ws3, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        // Tab 0 is all events and tab 1 is my events, matching the initial 0 of SaveableInit kind
        // 12.
        composer.button(appString(composer, "nav_events")) { (tab as ComposeState<*>).value = 0 }
        composer.button(appString(composer, "events_mine")) { (tab as ComposeState<*>).value = 1 }
        return null
    }
}

/** The list's top bar action: list or calendar. */
class ActionBarLambda(private val calendar: FunctionState, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        val state = calendar as ComposeState<*>
        (c as Composer).node("row") {
            // The toggle writes its new value straight into the saved flag, and any value other
            // than true counts as list mode.
            ComposeUi.toggle(c, state.value == true, { state.value = it; null }, null, true)
            ComposeUi.text(c, "CalendarMonth", null)
        }
        return null
    }
}

/** A list row's parts: 0 the title (headline), 1 the category (overline), 2 the date tile (leading). */
class ListItemPart(private val event: EventSummary, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        // Any kind other than 0 or 1 draws the date tile.
        when (kind.toInt()) {
            0 -> ComposeUi.text(composer, event.title, null)
            1 -> ComposeUi.text(composer, EventUiKt.labelFor(event.category, composer), null)
            else -> EventUiKt.DateHeader(event.startsAt, composer, 0)
        }
        return null
    }
}

/** 17: a row's time and place in the app's language (supporting); 18 and 19: ListItem's and IconLabel's restart lambdas. */
class ListItemScope(private val kind: Byte, changed: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Any? {
    /**
     * Stores the event in first and the language in second, which invoke casts back, so the
     * primary constructor must receive them in that order.
     */
    constructor(event: EventSummary, language: Language, kind: Byte) : this(kind, 0, event, language)

    override fun invoke(c: Any?, changed: Any?): Any? {
        val event = first as EventSummary
        val language = second as Language
        // All-day events show their date, and the others show only their start time.
        val time = if (event.allDay) DateFormatting.formatDate(event.startsAt, language) else DateFormatting.formatTime(event.startsAt, language)
        // listOfNotNull drops a missing location, giving "<time> · Hall A" or just "<time>".
        ComposeUi.text(c as Composer, listOfNotNull(time, event.location).joinToString(" · "), null)
        return null
    }
}

/** A row's status badge (and StatusText's restart lambda). */
class StatusLambda @JvmOverloads constructor(private val status: RegistrationStatus, changed: Int = 0) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? { EventUiKt.StatusText(status, c as Composer, 0); return null }
}

/** A row's click: opens the event. */
class ListItemLambda(private val onClick: (Any?) -> Any?, private val event: EventSummary, private val kind: Byte) : () -> Any? {
    /**
     * Hands the handler the event's id, not the event itself.
     */
    override fun invoke(): Any? = onClick.invoke(event.id)
}

/** The external link's click. */
class UrlAction(private val open: (Any?) -> Any?, private val url: String, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = open.invoke(url)
}

/** The register button's label (with a busy mark while the call runs). */
class RegisterButtonContent(private val busy: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        ComposeUi.text(c as Composer, "Register" + if (busy) "…" else "", null)
        return null
    }
}

/** The event screen's effect: a new screen starts with no message. */
class EventScreenLambda(private val viewModel: EventViewModel, private val holder: MutableHolder, completion: Any?, kind: Byte) :
    SuspendBlock(viewModel, holder, null, null, null, kind) {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<kotlin.Unit>): Any? {
        // Clears any earlier message, so the scaffold shows none until a new one is set.
        holder.message.value = null
        return kotlin.Unit
    }
}

/** The event screen's body: the detail with its registration, or its error, or loading. */
class EventScreenContent(
    private val viewModel: EventViewModel, private val detailState: FunctionState, private val onTicket: () -> Any?,
    private val registration: RegistrationViewModel, private val openUrl: (Any?) -> Any?, private val effectScope: EffectScope,
    private val message: String, private val actionState: FunctionState, private val holder: MutableHolder,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        // Both state holders are read on each invocation, so a recomposition picks up their new
        // values.
        val detail = detailState.value as DataState
        val action = actionState.value as ActionState
        val event = detail.data
        val calendar = Repository(composer.consume(LocalContext))
        // Data takes precedence: a loaded event stays shown even if detail.error is set. The error
        // text appears only when there is no data, and loading only when there is neither.
        when {
            // When addToCalendar returns false, the last supplier puts message into the holder the
            // scaffold displays.
            event != null -> EventUiKt.EventDetails(event, registration.signedIn(), action.busy, action.error?.let(::ErrorInfo),
                supplier { viewModel.dismissError() }, supplier { viewModel.register() }, supplier { viewModel.cancel() }, onTicket, openUrl,
                supplier { SignInPrompt.setShown(koinGet(MessageQueue::class.java), true) },
                supplier { if (!calendar.addToCalendar(event)) holder.message.value = message }, composer, 0)
            detail.error != null -> ComposeUi.text(composer, ErrorsKt.errorText(ErrorInfo(detail.error), composer), null)
            else -> ComposeUi.text(composer, appString(composer, "loading"), null)
        }
        return null
    }

    /**
     * Wraps a Unit block as a () -> Any? that returns null, the shape the EventDetails callbacks
     * take.
     */
    private fun supplier(block: () -> Unit) = object : () -> Any? { override fun invoke(): Any? { block(); return null } }
}

/** The ticket screen's body: the ticket's code and QR, refresh and delete; when the server has none, create it. */
class TicketLambda(private val viewModel: TicketRecord, private val ticketState: FunctionState) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        val ticket = ticketState.value as Ticket?
        val action = composer.collectAsState(viewModel.actionState)
        // The action error is drawn above whichever branch follows.
        if (action.error != null) ComposeUi.text(composer, ErrorsKt.errorText(ErrorInfo(action.error), composer), null)
        // With no ticket, a busy action replaces the create button with loading, so create cannot
        // be pressed again while it runs.
        if (ticket == null) {
            if (action.busy) ComposeUi.text(composer, appString(composer, "loading"), null)
            else composer.button(appString(composer, "ticket_title") + " +") { viewModel.create() }
        } else {
            ComposeUi.text(composer, ticket.eventTitle, null)
            ComposeUi.text(composer, appString(composer, "ticket_code") + ": " + ticket.code, null)
            ComposeUi.text(composer, ticket.holderName, null)
            QrCodeKt.QrCode(ticket.code, appString(composer, "ticket_qr_description"), ModifierCompanion.INSTANCE, null, composer, 0, 8)
            ComposeUi.text(composer, appString(composer, "ticket_show_at_entrance"), null)
            composer.button(appString(composer, "action_retry")) { viewModel.refresh() }
            composer.button(appString(composer, "ticket_delete")) { viewModel.delete() }
        }
        return null
    }
}

/** The shared error and loading views of the list screens. */
object ErrorsKt {
    /**
     * Falls back to the error_unknown string when the error carries no message.
     */
    @JvmStatic fun errorText(error: ErrorInfo, composer: Composer): String = error.error.message ?: appString(composer, "error_unknown")
    @JvmStatic fun ErrorBanner(error: ErrorInfo, onDismiss: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        CommonUi.ErrorBanner(error, onDismiss, modifier, composer, changed, defaults)
    @JvmStatic fun HintText(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = ComposeUi.text(composer, text, modifier)
    @JvmStatic fun ErrorMessage(title: String?, text: String, action: Any?, onAction: Any?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.text(composer, text, modifier)
    @JvmStatic fun LoadingPlaceholder(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = ComposeUi.text(composer, appString(composer, "loading"), modifier)

    /** A load state's host: its error with Retry above the content of its data, or loading while there is none. */
    @JvmStatic fun ErrorAlertHost(state: LoadState, onRetry: () -> Any?, modifier: Modifier?, content: ComposableFunction, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.layout(composer, modifier) {
            // The error with Retry and the data's content can appear together, error first.
            // Without data, loading also shows under the error when both are set.
            state.error?.let {
                ComposeUi.text(composer, errorText(ErrorInfo(it), composer), null)
                composer.button(appString(composer, "action_retry")) { onRetry.invoke() }
            }
            if (state.data != null) content.invoke(state.data, composer, 0)
            else if (state.loading) ComposeUi.text(composer, appString(composer, "loading"), null)
        }
}

/** A bound reference to a view model's refresh(). */
interface qz1
open class ReferenceFunction(arity: Int, @JvmField val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) : qz1, () -> Any? {
    /**
     * Each call looks up a public no-argument refresh method on the receiver's class by reflection
     * and returns its result. A receiver without one throws NoSuchMethodException, and a null
     * receiver throws NullPointerException.
     */
    override fun invoke(): Any? = receiver!!.javaClass.getMethod("refresh").invoke(receiver)
}
/**
 * Adds nothing to ReferenceFunction's behaviour.
 */
class RefreshRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    ReferenceFunction(arity, receiver, owner, name, signature, flags, kind)

/** Restart lambdas of EventUiKt's composables (the composer never calls them back). */
class HighlightedLabelScope(text: String, selected: Boolean, today: Boolean, hasEvents: Boolean, onClick: () -> Any?, changed: Int)
class DateHeaderScope(date: Instant, changed: Int, kind: Byte)
class EventCalendarScope(list: java.util.ArrayList<*>, selected: Instant?, onSelect: (Any?) -> Any?, changed: Int, kind: Byte)
class EventDetailsScope(event: EventDetail, loggedIn: Boolean, busy: Boolean, error: ErrorInfo?, a: () -> Any?, b: () -> Any?,
                        c: () -> Any?, d: () -> Any?, e: (Any?) -> Any?, f: () -> Any?, g: () -> Any?, changed: Int)
class EventScreenScope(id: Long, onBack: () -> Any?, onTicket: () -> Any?, changed: Int, kind: Byte)
class ActionBarScope(changed: Int, onOpen: (Any?) -> Any?)
class ProfileSectionScope(id: Long, onBack: () -> Any?, changed: Int, kind: Byte)
/** newState's holder. */
class ProviderHolder(@JvmField val value: Any?)
