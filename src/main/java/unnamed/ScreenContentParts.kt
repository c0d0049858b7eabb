/*
 * Every text in the tables is a Lazy TextResource, and StringKeys.resource looks up its key once,
 * on the first read of that field. The slots are ComposableFunction wrappers: each casts its first
 * argument to Composer and ignores the second. The callback classes write to a state the
 * composable also reads. They take it as ObservableState and cast it to MutableState, so the
 * caller must pass a MutableState or the cast throws. StateViews builds the loading, error and
 * chip views from these pieces. Error text comes from the error's kind and message, with offline
 * and server texts used as fallbacks.
 */
package unnamed

// What ScreenContentLambda's kinds build or read (written from their
// calls): their texts from the string tables (ScreenStrings, SummaryStrings), the device kind's
// content lambdas and callbacks, the month header's step buttons, the quiz icon's cache, the state
// views the kinds share, and the state types of the kinds no screen builds yet (3, 4, 6, 7, default).

private fun textResource(key: String): Lazy<TextResource> = lazy { StringKeys.resource(key).let { TextResource(it.id, it.items) } }

object ScreenStrings {
    /**
     * This uses the same key as RegistrationLambdas.registerLabel. Here it is a TextResource;
     * there it is a composed text.
     */
    @JvmField val registrationTitle = textResource("checkin_register_phone")
    @JvmField val approvedLabel = textResource("device_change_approved")
    @JvmField val rejectedLabel = textResource("device_change_rejected")
    @JvmField val pendingLabel = textResource("device_change_pending")
    @JvmField val requestSentMessage = textResource("device_change_sent")
    @JvmField val retryLabel = textResource("action_retry")
    @JvmField val quizTitle = textResource("quiz_title")
    @JvmField val quizCountFormat = textResource("chapter_number")
}

object SummaryStrings {
    @JvmField val countSummary = textResource("event_capacity")
}

/** A composable slot showing one text of the tables, or an icon by its description. */
private fun label(key: String) = ComposableFunction(0, false, { c: Any?, _: Any? -> ComposeUi.text(c as Composer, appString(c, key), null) })
/**
 * label looks up its key with appString each time the slot composes. icon passes the description
 * on to ComposeUi.icon unchanged.
 */
private fun icon(description: String?) = ComposableFunction(0, false, { c: Any?, _: Any? -> ComposeUi.icon(c as Composer, description, null) })

/** The device kind's slots: the status row's phone icon, the register button, the reason field's label and hint, the send button. */
object RegistrationLambdas {
    // A null description gives the status row's icon no content description.
    @JvmField val statusLeading = icon(null)
    @JvmField val registerLabel = label("checkin_register_phone")
    @JvmField val inputLabel = label("device_change_reason")
    @JvmField val inputHint = label("device_change_reason_hint")
    @JvmField val submitLabel = label("device_change_send")
}

/** The month header's previous and next buttons' icons. */
object MonthHeaderLambdas {
    /**
     * The characters "<" and ">" are the icons' descriptions, which are what ComposeUi.icon
     * receives.
     */
    @JvmField val leadingIcon = icon("<")
    @JvmField val trailingIcon = icon(">")
}

/** The status chips' colours (ARGB) under MaterialThemes.statusColors. */
class ColorPair {
    /**
     * Each colour is stored as a Long with the top byte FF, so it is fully opaque. As a Long the
     * 32-bit value stays positive instead of overflowing an Int.
     */
    @JvmField val approved = 0xFF2E7D32L
    @JvmField val rejected = 0xFFC62828L
    @JvmField val pending = 0xFFF9A825L
    @JvmField val onStatus = 0xFFFFFFFFL
}

/** The month header's buttons: kind 0 shows the month before [date], kind 1 the month after (the state holds the month's first day). */
class LoadRefresh(private val date: DateValue, private val state: ObservableState, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        (state as MutableState).value = date.value.withDayOfMonth(1).plusMonths(if (kind.toInt() == 0) -1L else 1L).toString()
        return null
    }
}

/** The reason field's onValueChange. */
class ValueChange(private val state: ObservableState, private val kind: Byte) : (Any?) -> Any? {
    /**
     * The new value is stored as it comes and invoke returns null. The cast means the state must
     * be a MutableState.
     */
    override fun invoke(value: Any?): Any? = null.also { (state as MutableState).value = value }
}

/** Sends the device-change request with the typed reason. */
class ButtonHandler(private val model: ScreenModel, private val input: ObservableState, private val kind: Byte) : () -> Any? {
    /**
     * The state must hold a String. A null or non-string value makes the cast throw before
     * requestChange runs.
     */
    override fun invoke(): Any? = model.requestChange(input.value as String)
}

/** The status row's headline: no device yet, this phone, or another device bound to the account. */
class StatusBanner(private val status: DeviceStatus, private val ownedByCurrent: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        ComposeUi.text(composer as Composer, appString(composer, if (!status.registered) "device_none" else if (ownedByCurrent) "device_explanation" else "device_other"), null)
}

/** The status row's supporting text: the administrator's note. */
class DateBlock(private val status: DeviceStatus, private val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * The kind is not read, and the note is shown as it comes.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = ComposeUi.text(composer as Composer, status.note, null)
}

/** The quiz card's icon, built once. */
object IconCache { @JvmField var quiz: VectorIcon? = null }

/** The views the kinds share: loading, an error banner with retry, a status chip, an error page, an error's text, a state's content. */
object StateViews {
    @JvmStatic fun loading(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = ErrorsKt.LoadingPlaceholder(modifier, composer, changed, defaults)

    /**
     * No icon is passed. The retry label is always the "action_retry" text, and tapping it runs
     * onRetry.
     */
    @JvmStatic fun errorBanner(error: ErrorResult, onRetry: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        errorScreen(null, errorMessage(error, composer), appString(composer, "action_retry"), onRetry, modifier, composer, changed, defaults)

    @JvmStatic fun statusChip(text: String, color: Long, onColor: Long, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        AppComponents.statusBadge(text, color, onColor, modifier, composer, changed, defaults)

    @JvmStatic fun errorScreen(icon: ImageVector?, message: String, actionLabel: String?, onAction: (() -> Any?)?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.layout(composer, modifier) {
            ComposeUi.text(composer, message, null)
            // The button appears only when both a label and an action are given. If either is
            // null, only the message shows.
            if (actionLabel != null && onAction != null) ComposeUi.button(composer, onAction, null, true, ComposableFunction(0, false, { c: Any?, _: Any? -> ComposeUi.text(c as Composer, actionLabel, null) }))
        }

    @JvmStatic fun errorMessage(error: ErrorResult, composer: Composer): String =
        if (error.kind == ErrorKind.OFFLINE) appString(composer, "error_offline") else error.message ?: appString(composer, "error_server")

    /** A state's content, its error with retry, or loading: kind 3's body. */
    @JvmStatic fun stateContent(state: UiState, onRetry: () -> Any?, modifier: Modifier?, content: ComposableFunction, composer: Composer, changed: Int, defaults: Int) =
        ScreenContentLambda(state, content, onRetry, 3.toByte()).invoke(ContentScope(), composer, 0)
}

/** A screen state (kind 3), a list's state and source (kind 7), a count and its total (the default kind). */
class UiState(@JvmField val data: Any?, @JvmField val error: ErrorResult?)
/**
 * Either field can be null.
 */
class ListState(@JvmField val items: List<*>?, @JvmField val error: ErrorResult?)
interface ListSource
class SummaryState(@JvmField val summary: SessionInfo)

/** Kind 4's two-tab screen: the selection, each tab's state, refresh; and a tab's content (no screen builds kind 4 yet). */
fun interface Selection { fun current(): Any? }
/**
 * The two tab flows are typed Flow<*>, so readers must cast what they collect.
 */
abstract class Presenter(@JvmField val selection: Selection, @JvmField val firstTabState: kotlinx.coroutines.flow.Flow<*>, @JvmField val otherTabState: kotlinx.coroutines.flow.Flow<*>) {
    abstract fun refresh()
}
class ContentBlock(state: ObservableState, presenter: Presenter, holder: (Any?) -> Any?, kind: Byte)
