/*
 * Supplies the check-in screens' texts, colours and shared composables, and the function objects
 * that CheckinComponents calls back into. The route body pg0 reads the view model's state holder
 * and shows a spinner, the location request or CheckinComponents.showCheckinResult, whose cards
 * take the mg0 and og0 button rows. The scanner body sg0 switches on a camera-permission state
 * that ld writes and po reads. It passes scanned text through ResumableTask to onScan, and after a
 * refused code it pauses until o3 clears the pause. The restart lambdas (x, qg0, rg0, mp, ng0, and
 * jg0 kind 6) call their CheckinComponents function again with the stored arguments and the
 * composer they are handed.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import org.koin.core.parameter.parametersOf

// The check-in screens' pieces that CheckinComponents names: its texts
// (CheckinStrings, ScannerStrings, from the string tables), status colours, the app's scaffold and
// status badge (AppComponents), the scanner's dependencies, and the screen bodies and lambdas it
// builds by their R8 names (pg0 route body, sg0 scanner body, mg0/og0 result buttons, x8 ...).

/** A string-table text as the Res.string holder the screens read (StringKeys finds it by key). */
fun checkinText(key: String): Lazy<StringResource> = lazy { StringKeys.resource(key) }

/**
 * Each entry is lazy, so StringKeys.resource runs for a key only when that text is first read, and
 * later reads get the same holder.
 */
object CheckinStrings {
    @JvmField val successStatusLabel = checkinText("attendance_present")
    @JvmField val warningStatusLabel = checkinText("attendance_late")
    @JvmField val accentStatusLabel = checkinText("attendance_excused")
    @JvmField val neutralStatusLabel = checkinText("attendance_not_checked_in")
    @JvmField val errorStatusLabel = checkinText("attendance_absent")
    @JvmField val checkinTitle = checkinText("nav_check_in")
    @JvmField val checkinSuccessTitle = checkinText("checkin_accepted")
    @JvmField val checkinTimeFormat = checkinText("checkin_accepted_at")
    @JvmField val checkinFailedTitle = checkinText("checkin_refused")
    @JvmField val noReasonMessage = checkinText("error_unknown")
    @JvmField val firstReasonMessage = checkinText("checkin_reason_already")
    @JvmField val secondReasonMessage = checkinText("checkin_reason_expired")
    @JvmField val thirdReasonMessage = checkinText("checkin_not_attendance_code")
    /**
     * Several reason texts reuse keys that other screens read too: seventhReasonMessage uses
     * location_explanation, which pg0 also shows under NeedsLocation, and thirdReasonMessage uses
     * checkin_not_attendance_code, which sg0 shows after a refused scan. Editing those strings
     * changes both places.
     */
    @JvmField val fourthReasonMessage = checkinText("home_check_in_closed")
    @JvmField val fifthReasonMessage = checkinText("error_forbidden")
    @JvmField val sixthReasonMessage = checkinText("device_other")
    @JvmField val seventhReasonMessage = checkinText("location_explanation")
    @JvmField val eighthReasonMessage = checkinText("checkin_reason_out_of_range")
    @JvmField val ninthReasonMessage = checkinText("checkin_network_failed_help")
}

/**
 * The same scanner_title key also labels og0's rescan button.
 */
object ScannerStrings {
    @JvmField val scannerTitle = checkinText("scanner_title")
}

/** The status colours (MaterialThemes.shapes = statusColors) and the colour on them. */
class TextColors {
    /**
     * The colours are held as Long, the type that statusBadge's color and onColor parameters take.
     */
    @JvmField val success = 0xFF2E7D32L
    @JvmField val warning = 0xFFF9A825L
    @JvmField val accent = 0xFF1565C0L
    @JvmField val neutral = 0xFF757575L
    @JvmField val onStatus = 0xFFFFFFFFL
}

object MaterialThemes {
    @JvmField val shapes = ProvidableCompositionLocal<Any?> { TextColors() }
    @JvmField val statusColors = LocalKey { ColorPair() }
}

/** The app's shared composables: a status badge, the screen scaffold, and the display language's local. */
object AppComponents {
    /**
     * The display language comes from AppLanguage.current(). Only the exact code "km" gives
     * Language.KM; every other value, including an empty or unknown one, gives Language.EN.
     */
    @JvmField val LocalContext = ProvidableCompositionLocal<Any?> { if (AppLanguage.current() == "km") Language.KM else Language.EN }

    /** A status chip: its label. */
    @JvmStatic fun statusBadge(label: String, color: Long, onColor: Long, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.text(composer, label, modifier)

    /** The scaffold: the title, the actions, then the content (given its padding). */
    @JvmStatic fun text(title: String, onBack: (() -> Any?)?, actions: Any?, bottomBar: Any?, floating: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.scaffold(composer, null, ComposableFunction(0, false, { c: Any?, _: Any? ->
            ComposeUi.text(c as Composer, title, null)
            // The actions slot is composed inside the same top lambda right after the title text,
            // so title and actions render together. The content is handed to the scaffold as it
            // is.
            ComposeUi.slot(c, actions)
        }), bottomBar, floating, content)
}

/** What the scanner body needs from Koin: the links it accepts and the camera with its barcode scanner. */
class CheckinViewModelHolder(@JvmField val links: AppLinks, @JvmField val camera: CameraDevice)

/** A callback as the Function0 the screens take. */
private fun py(block: () -> Unit) = object : () -> Any? { override fun invoke(): Any? = block() }

/**
 * Every writer in this file (ld, o3, x8, kd, jg0, sg0) goes through this cast of fe3 to
 * MutableState. A holder of any other type fails with ClassCastException at the write, not at
 * construction.
 */
@Suppress("UNCHECKED_CAST")
private fun set(state: fe3, value: Any?) { (state as MutableState).value = value }

/**
 * Labels in these function objects are looked up by key through appString on every composition,
 * unlike the lazy holders in CheckinStrings.
 */
private fun str(composer: Composer, key: String) = appString(composer, key)

/** Success icon (material CheckCircle) and the failure icons by reason. */
object gy6 { @JvmStatic fun a(): ImageVector = ImageVector("Filled.CheckCircle") }
object gj6 { @JvmStatic fun a(): ImageVector = ImageVector("Filled.EventAvailable") }
object y53 { @JvmStatic fun b(): ImageVector = ImageVector("Filled.TimerOff") }

/** showStatusLabel's restart lambda. */
class x(private val status: CheckinStatus, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * Recomposition re-enters showStatusLabel with the stored status and changed flags. Only the
     * first argument is used, as the composer.
     */
    override fun invoke(first: Any?, second: Any?): Any? = CheckinComponents.showStatusLabel(status, first as Composer, changed)
}

/** showTitledCard's restart lambda. */
class qg0(private val icon: ImageVector, private val title: String, private val subtitle: String, private val color: Long, private val content: ComposableFunction, private val changed: Int, private val defaults: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = CheckinComponents.showTitledCard(icon, title, subtitle, color, content, first as Composer, changed, defaults)
}

/** The check-in view model's Koin parameters (kind 16): the link's code and the typed code. */
class m3(private val first: String?, private val second: String?, private val kind: Byte) : () -> Any? {
    /**
     * parametersOf keeps the order, so the view model's definition gets the link's code first and
     * the typed code second. ComposeContent's checkinRoute passes one of them and null for the
     * other.
     */
    override fun invoke(): Any? = parametersOf(first, second)
}

/** The location permission's answer, to the view model. */
class lg0(private val model: CheckinViewModel, private val kind: Byte) : (Any?) -> Any? {
    /**
     * Only a literal true counts as granted. A null answer or any non-Boolean value reaches the
     * view model as false.
     */
    override fun invoke(arg: Any?): Any? = model.onLocationPermission(arg == true)
}

/** The scanner's camera-permission answer, kept in its state (kind 11). */
class ld(private val state: fe3, private val kind: Byte) : (Any?) -> Any? {
    /**
     * The raw answer is stored unchanged. For the states sg0 and po read, null means not yet
     * answered, false means refused, and any other value shows the preview.
     */
    override fun invoke(arg: Any?): Any? = set(state, arg)
}

/** The check-in route's body: the request under way, the location asked for, or the result. */
class pg0(
    private val onComplete: () -> Any?, private val onClose: () -> Any?, private val navigateToPermissions: () -> Any?,
    private val model: CheckinViewModel, private val uiState: fe3, private val permission: PermissionState,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Only the second argument is used, as the composer. On every run the current value of the
     * state holder picks one of three groups.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val composer = second as Composer
        // Any state other than Done or NeedsLocation, including a null value, falls to the spinner
        // with the checkin_attempt text.
        when (val state = uiState.value) {
            is CheckinUiState.Done -> composer.group("result") {
                // Done closes the check-in; an accepted one then shows its attendance record.
                val id = state.result.attendanceId
                // With no attendance id, onComplete is handed on unchanged. Otherwise the wrapper
                // runs onComplete first and then pushes AttendanceRecordDestination, so the record
                // lands on top of whatever onComplete left on the stack.
                val onDone = if (id == null) onComplete else py {
                    onComplete.invoke()
                    (KoinGlobals.scope().get(KotlinClasses.kotlinClass(Navigator::class.java), null) as Navigator).navigate(AttendanceRecordDestination(id))
                }
                // onComplete goes in twice: wrapped as onDone, and bare as the last argument, so
                // that argument never triggers the record navigation. Retry always reaches
                // model.retry().
                CheckinComponents.showCheckinResult(state.result, onDone, py { model.retry() }, onClose, navigateToPermissions, onComplete, composer, 0)
            }
            CheckinUiState.NeedsLocation -> composer.group("location") {
                composer.text(str(composer, "location_title"))
                composer.text(str(composer, "location_explanation"))
                // Continue only launches the system request. This body leaves NeedsLocation only
                // when the view model's state changes.
                composer.button(str(composer, "location_continue")) { permission.launchPermissionRequest() }
            }
            else -> composer.group("checking") { CheckinComponents.showLoadingSpinner(str(composer, "checkin_attempt"), composer, 0) }
        }
        return Unit
    }
}

/** showCheckinRoute's restart lambda. */
class rg0(private val a: String, private val b: String, private val c: () -> Any?, private val d: () -> Any?, private val e: () -> Any?, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * The five callbacks go back in the same order showCheckinRoute declared them, so the stored
     * strings a and b keep their positions.
     */
    override fun invoke(first: Any?, second: Any?): Any? = CheckinComponents.showCheckinRoute(a, b, c, d, e, first as Composer, changed)
}

/** showLoadingSpinner's (kind 2) and showEmptyState's (kind 1) restart lambda. */
class mp(private val message: String, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * Any kind other than 2 restarts showEmptyState, not only kind 1.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        if (kind.toInt() == 2) CheckinComponents.showLoadingSpinner(message, first as Composer, changed) else CheckinComponents.showEmptyState(message, first as Composer, changed)
}

/** The success card's button: done. */
class mg0(private val onDone: () -> Any?, private val late: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as Composer
        // The success card offers this single button and no retry or rescan.
        composer.button(str(composer, "action_done")) { onDone.invoke() }
        return Unit
    }
}

/** The refusal card's buttons: retry when offline, scan again for a code, the settings for the location, and done. */
class og0(private val reason: CheckinReason?, private val onRetry: () -> Any?, private val onRescan: () -> Any?, private val onOpenSettings: () -> Any?, private val onCancel: () -> Any?, private val onDone: () -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as Composer
        // A null reason, and any reason not listed here, gets no extra button, only done.
        when (reason) {
            CheckinReason.OFFLINE -> composer.button(str(composer, "action_retry")) { onRetry.invoke() }
            // Both an expired and an invalid code lead back to the scanner, under the
            // scanner_title label.
            CheckinReason.CODE_EXPIRED, CheckinReason.INVALID_CODE -> composer.button(str(composer, "scanner_title")) { onRescan.invoke() }
            CheckinReason.LOCATION_REQUIRED -> composer.button(str(composer, "settings_title")) { onOpenSettings.invoke() }
            else -> {}
        }
        // Done is always added last, so every refusal has a way out even when no reason button was
        // added.
        composer.button(str(composer, "action_done")) { onDone.invoke() }
        return Unit
    }
}

/** showCheckinResult's restart lambda. */
class ng0(private val result: CheckinResult, private val a: () -> Any?, private val b: () -> Any?, private val c: () -> Any?, private val d: () -> Any?, private val e: () -> Any?, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = CheckinComponents.showCheckinResult(result, a, b, c, d, e, first as Composer, changed)
}

/** The scanner's effect (kind 4): asks for the camera once nothing is answered yet. */
class po(private val permission: PermissionState, private val result: fe3, continuation: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        // The request is launched only while the state is null. Once any answer is stored, true or
        // false, a later run asks nothing, so a refusal is not asked again.
        if (result.value == null) permission.launchPermissionRequest()
        return Unit
    }
}

/** The scanner's effect keyed on the pause (kind 8): a pause after a refused code ends with the next pass. */
class o3(private val paused: fe3, continuation: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Only a pause set to true is cleared. A false or null state is left alone, so a run while
        // not paused writes nothing.
        if (paused.value == true) set(paused, false)
        return Unit
    }
}

/** Small composables over one state: the manual-code text field (5), the "enter code" action (6), the dialog's cancel (7). */
class x8(private val state: fe3, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as Composer
        // Any kind outside 5 to 7 ends in Errors.noWhenBranchMatched.
        when (kind.toInt()) {
            // The field shows the state's text as it is and writes every edit back. The state must
            // hold a String here, or the cast throws.
            5 -> composer.textField(str(composer, "checkin_code_label"), state.value as String) { set(state, it) }
            // Kinds 6 and 7 write true and false into their state, which opens and closes the
            // manual-entry dialog it drives.
            6 -> composer.button(str(composer, "checkin_enter_code")) { set(state, true) }
            7 -> composer.button(str(composer, "action_cancel")) { set(state, false) }
            else -> Errors.noWhenBranchMatched()
        }
        return Unit
    }
}

/** Closes the manual-entry dialog (kind 10). */
class kd(private val state: fe3, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = set(state, false)
}

/** The manual-entry dialog's title. */
object nz5 {
    /** Compose UI's requireCoordinator (ShadowGraphicsLayerElement asks only of an attached node: none is here). */
    @JvmStatic fun f(node: ga3, kind: Int): rj3 = error("no node is attached here")
    /**
     * The title uses the same checkin_enter_code key as the buttons in sg0 and x8 kind 6 that open
     * the dialog.
     */
    @JvmField val f = ComposableFunction(-1, false, { composer: Any?, _: Any? -> (composer as Composer).text(str(composer, "checkin_enter_code")) })
}

/**
 * The dialog's confirm button (kind 8: the typed code goes on, the dialog closes) and
 * showCameraScanner's restart lambda (kind 6).
 */
class jg0 private constructor(private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * Confirm-button form: a is the code callback, b the dialog's open flag and c the typed-code
     * state, with changed fixed at 0.
     */
    constructor(onCodeEntered: (Any?) -> Any?, showManualEntry: fe3, manualCode: fe3, kind: Byte) : this(onCodeEntered, showManualEntry, manualCode, 0, kind)
    /**
     * Restart form for showCameraScanner: a, b and c hold onClose, onScan and onCodeEntered, in
     * the order kind 6 passes them back.
     */
    constructor(onClose: () -> Any?, onScan: (Any?) -> Any?, onCodeEntered: (Any?) -> Any?, changed: Int, kind: Byte) : this(onClose as Any?, onScan, onCodeEntered, changed, kind)
    constructor(badge: ComposableFunction, modifier: Modifier, content: ComposableFunction, changed: Int, kind: Byte) : this(badge as Any?, modifier, content, changed, kind) // BadgedBox's restart (kind 5)

    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as Composer
        when (kind.toInt()) {
            6 -> CheckinComponents.showCameraScanner(a as () -> Any?, b as (Any?) -> Any?, c as (Any?) -> Any?, composer, changed)
            8 -> {
                // The typed code is trimmed before use. For example, "  AB12 " is sent as "AB12",
                // and a field holding only spaces leaves the button disabled.
                val code = ((c as fe3).value as String).trim()
                // On a tap, the dialog flag is cleared before the code is sent, so the dialog is
                // already closing while onCodeEntered runs.
                composer.button(str(composer, "home_check_in"), code.isNotEmpty()) {
                    set(b as fe3, false)
                    (a as (Any?) -> Any?).invoke(code)
                }
            }
            else -> Errors.noWhenBranchMatched()
        }
        return Unit
    }
}

/**
 * The scanner's body: without the camera permission its refusal and the manual entry; with it the
 * camera's preview, whose barcode scanner hands each code to the check-in link parser
 * (ResumableTask kind 1): a check-in link goes on to [onScan], anything else is refused here.
 */
class sg0(
    private val holder: CheckinViewModelHolder, private val onScan: (Any?) -> Any?, private val permissionResult: fe3, private val isProcessing: fe3,
    private val isPaused: fe3, private val permission: PermissionState, private val showManualEntry: fe3,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The permission state picks the group. Null shows nothing while the request is pending, false
     * shows the refusal with a way into manual entry, and true or any other value shows the
     * preview.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val composer = second as Composer
        when (permissionResult.value) {
            null -> composer.group("asking") {}
            false -> composer.group("refused") {
                composer.text(str(composer, "scanner_camera_refused"))
                composer.button(str(composer, "checkin_enter_code")) { set(showManualEntry, true) }
            }
            else -> composer.group("preview") {
                // handled and invalid are remembered, so ResumableTask sees the same two flags for
                // every scanned code.
                val handled = composer.remember { FlagState(false) }
                val invalid = composer.remember { FlagState(false) }
                // The camera is opened once when the preview group first composes, not on every
                // pass.
                val camera = composer.remember { holder.camera.open() }
                // onCode is reassigned on every pass, so the camera calls the latest closure over
                // these states.
                camera.onCode = { text ->
                    if (isPaused.value != true) {
                        // invalid is reset before each attempt so a stale refusal does not count
                        // against a new code; ResumableTask may set it again.
                        invalid.setValue(false)
                        // The wrapper sets isProcessing to true just before handing a code on to
                        // onScan, so processing is marked only for text the task passes on.
                        ResumableTask(holder.links, object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? { set(isProcessing, true); return onScan.invoke(p1) } },
                            handled, invalid, 1.toByte()).invoke(text)
                        // A refused code pauses scanning. For example, when a non-check-in barcode
                        // is scanned, invalid turns true, isPaused is set, and the message below
                        // reads checkin_not_attendance_code until a later scan resets invalid.
                        if (invalid.getValue() == true) set(isPaused, true)
                    }
                }
                CheckinComponents.showEmptyState(str(composer, if (invalid.getValue() == true) "checkin_not_attendance_code" else "scanner_hint"), composer, 0)
            }
        }
        return Unit
    }
}

/** Opens the app's own page of the system settings (to allow a refused permission). */
fun openAppSettings(context: android.content.Context) =
    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
