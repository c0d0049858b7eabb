/*
 * Holds the state behind the check-in screens; each holder owns a main-thread coroutine scope that
 * close() cancels. CheckinViewModel runs one check-in as a small state machine. It goes from
 * Checking to Done, or to NeedsLocation when the server asks for a location and none was sent.
 * From NeedsLocation it returns to Checking with a position, or ends in Done with the location
 * reason. The list models load in init and turn an HttpException into an error state. ScreenModel
 * runs its three requests through call, which clears the busy flags and records any failure.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// Attendance check-in (CheckinComponents' route and result), today's classes, my attendance and
// the device registration: the view models over ApiRepository that the screens read.

/** Why a check-in was refused, in the order of the result screen's reason texts (CheckinReasonWhenMappings). */
enum class CheckinReason { ALREADY_CHECKED_IN, CODE_EXPIRED, INVALID_CODE, SESSION_CLOSED, NOT_ENROLLED, WRONG_DEVICE, LOCATION_REQUIRED, OUT_OF_RANGE, OFFLINE }

enum class CheckinWarning { LATE }

/** A status chip (CheckinComponents.showStatusLabel): success, warning, accent, neutral, error. */
enum class CheckinStatus { PRESENT, LATE, EXCUSED, NOT_CHECKED_IN, ABSENT }

/** The result screen's content: a check-in accepted (late or not) or refused with its reason. */
class CheckinResult(
    @JvmField val success: Boolean,
    @JvmField val message: String?,
    @JvmField val warning: CheckinWarning?,
    @JvmField val details: String?,
    @JvmField val checkinTime: Moment?,
    @JvmField val reason: CheckinReason?,
    @JvmField val attendanceId: Long? = null,
)

/** The check-in route's state: the request under way, the location asked for, or the result. */
sealed class CheckinUiState {
    object Checking : CheckinUiState()
    object NeedsLocation : CheckinUiState()
    class Done(@JvmField val result: CheckinResult) : CheckinUiState()
}

/** The check-in result of a server's answer. */
fun checkinResultOf(result: CheckInResult): CheckinResult = CheckinResult(
    true, result.message, if (result.status == AttendanceStatus.LATE) CheckinWarning.LATE else null,
    "${result.courseCode} ${result.courseTitle}".trim(), result.checkedInAt?.let(::Moment), null, result.attendanceId,
)

/** The refusal of a failed check-in: the server's message and its reason by the problem's code. */
fun checkinFailureOf(error: HttpException): CheckinResult {
    // No status code means no answer arrived, so the reason is OFFLINE whatever the body says.
    // Otherwise the problem code picks the reason, with several codes sharing one, and an unknown
    // or missing code gives null.
    val reason = if (error.statusCode == null) CheckinReason.OFFLINE else when (error.response?.code) {
        "ALREADY_CHECKED_IN" -> CheckinReason.ALREADY_CHECKED_IN
        "QR_EXPIRED" -> CheckinReason.CODE_EXPIRED
        "INVALID_QR", "INVALID_CODE" -> CheckinReason.INVALID_CODE
        "SESSION_CLOSED" -> CheckinReason.SESSION_CLOSED
        "NOT_ENROLLED", "STUDENTS_ONLY" -> CheckinReason.NOT_ENROLLED
        "DEVICE_MISMATCH", "DEVICE_OF_ANOTHER_STUDENT" -> CheckinReason.WRONG_DEVICE
        "LOCATION_REQUIRED" -> CheckinReason.LOCATION_REQUIRED
        "OUT_OF_RANGE" -> CheckinReason.OUT_OF_RANGE
        else -> null
    }
    // The server's detail is kept only when the server answered; offline refusals carry no
    // message.
    return CheckinResult(false, if (error.statusCode == null) null else error.response?.detail, null, null, null, reason)
}

/**
 * One check-in: [linkCode] is a check-in link's code (a QR's token), [manualCode] a code typed by
 * hand. It asks the server at once; when the class needs the location it waits for the location
 * permission's answer and asks again with the device's position.
 */
class CheckinViewModel(
    private val linkCode: String?,
    private val manualCode: String?,
    private val api: ApiRepository,
    private val ids: IdGenerator,
    private val location: DeviceLocation,
) : AutoCloseable {
    /**
     * SupervisorJob keeps one failed request from cancelling the scope, so retry can launch again.
     * Main.immediate sets the state without a dispatch when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val state = MutableStateFlow<CheckinUiState>(CheckinUiState.Checking)

    /**
     * Exposed as a StateFlow, so screens can read the state but not set it.
     */
    @JvmField val uiState: StateFlow<CheckinUiState> = state

    init {
        // The first attempt goes out without a location; the server's answer decides whether one
        // is needed.
        checkIn(null)
    }

    /** The location permission's answer; refused, the check-in ends with the location reason. */
    fun onLocationPermission(granted: Boolean) {
        // Ignored unless the server asked for a location, so a late or repeated permission answer
        // cannot start a second request.
        if (state.value != CheckinUiState.NeedsLocation) return
        // A granted permission with no position available ends the same way as a refusal.
        val fix = if (granted) location.current() else null
        if (fix != null) checkIn(fix)
        else state.value = CheckinUiState.Done(CheckinResult(false, null, null, null, null, CheckinReason.LOCATION_REQUIRED))
    }

    fun retry() = checkIn(null)

    private fun checkIn(fix: DeviceLocation.Fix?) {
        // Set before the launch, so the screen shows progress at once, on retry as well.
        state.value = CheckinUiState.Checking
        scope.launch {
            state.value = try {
                // nextId supplies the deviceId field on every attempt; the coordinates are null
                // until a position is passed in.
                val request = CheckInRequest(linkCode, manualCode, ids.nextId(), fix?.latitude, fix?.longitude, fix?.accuracyMeters)
                CheckinUiState.Done(checkinResultOf(api.checkIn(request)))
            } catch (e: HttpException) {
                // LOCATION_REQUIRED becomes a permission request only when no location was sent.
                // If it comes back after a location was sent, it ends as a refusal, so the route
                // cannot loop.
                if (fix == null && e.response?.code == "LOCATION_REQUIRED") CheckinUiState.NeedsLocation
                else CheckinUiState.Done(checkinFailureOf(e))
            }
        }
    }

    /**
     * Cancels any request still running; the state keeps its last value.
     */
    override fun close() = scope.cancel()
}

/** A list screen's state: the items once loaded, or the error of the last load. */
class ListUiState<T>(@JvmField val items: List<T>? = null, @JvmField val error: HttpException? = null)

/** Today's classes (`TodayClass`: check-in open, location required, my status). */
class TodayClassesModel(private val api: ApiRepository) : AutoCloseable {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Starts with both fields null, which the screens read as still loading.
     */
    @JvmField val state = MutableStateFlow(ListUiState<TodayClass>())

    init { load() }

    fun load() {
        // Each load replaces the whole state, so a success clears an earlier error and a failure
        // drops the earlier items.
        scope.launch { state.value = try { ListUiState(api.fetchTodayClasses()) } catch (e: HttpException) { ListUiState(error = e) } }
    }

    override fun close() = scope.cancel()
}

/** My attendance: one summary per class, and one record's detail when asked for. */
class MyAttendanceModel(private val api: ApiRepository) : AutoCloseable {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    @JvmField val state = MutableStateFlow(ListUiState<AttendanceSummary>())
    /**
     * Stays null until openRecord succeeds and also after a failed fetch, so null covers both
     * loading and failure.
     */
    @JvmField val detail = MutableStateFlow<AttendanceDetail?>(null)

    init { load() }

    fun load() {
        scope.launch { state.value = try { ListUiState(api.fetchMyAttendance()) } catch (e: HttpException) { ListUiState(error = e) } }
    }

    fun openRecord(id: Long) {
        scope.launch { detail.value = try { api.getAttendanceDetail(id) } catch (e: HttpException) { null } }
    }

    override fun close() = scope.cancel()
}

/**
 * The device registration screen's state (ScreenContentLambda kind 1): this device's status, my
 * own id as the server names an owner, and the device-change request's progress.
 */
open class RequestState(
    @JvmField val status: DeviceStatus? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val error: ErrorResult? = null,
    @JvmField val ownerId: String? = null,
    @JvmField val submitting: Boolean = false,
    @JvmField val requestSent: Boolean = false,
) {
    /**
     * Works like a data class copy: each argument defaults to the current value, so a caller can
     * change only the fields it names.
     */
    fun copy(status: DeviceStatus? = this.status, loading: Boolean = this.loading, error: ErrorResult? = this.error, ownerId: String? = this.ownerId,
             submitting: Boolean = this.submitting, requestSent: Boolean = this.requestSent) = RequestState(status, loading, error, ownerId, submitting, requestSent)
}

/** Device registration: load the status, register this device, send a device-change request. */
class ScreenModel(private val api: ApiRepository, private val ids: IdGenerator) : AutoCloseable {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Starts with loading set, so the screen shows progress before the first load ends.
     */
    @JvmField val state = MutableStateFlow(RequestState(loading = true))

    init { load() }

    /**
     * The owner id is the student id, or the username when there is none. The user and the device
     * status are fetched one after the other in one step, so a failure of either shows the error.
     */
    fun load() = run { state.value = state.value.copy(loading = true); call { api.getCurrentUser().let { me -> me.studentId ?: me.username }.let { owner -> state.value.copy(status = api.fetchDeviceStatus(), ownerId = owner) } } }

    /**
     * Registers with a fresh id, the platform android and the device model, then reloads the
     * status, so the screen shows what the server holds.
     */
    fun register() = run { state.value = state.value.copy(loading = true); call { api.registerDevice(DeviceRegistrationRequest(ids.nextId(), "android", android.os.Build.MODEL)); state.value.copy(status = api.fetchDeviceStatus()) } }

    fun requestChange(reason: String) {
        state.value = state.value.copy(submitting = true)
        // The reason is sent trimmed. requestSent is set only after the status reloads, so a
        // failure in either call leaves it unchanged.
        call { api.requestDeviceChange(DeviceChangeRequest(ids.nextId(), reason.trim())); state.value.copy(status = api.fetchDeviceStatus(), requestSent = true) }
    }

    /** Runs [step] and shows its state, or the error it ended with. */
    private fun call(step: suspend () -> RequestState) {
        scope.launch {
            // The step's result passes through copy, which clears loading, submitting and error in
            // one assignment. A failure keeps the earlier status and owner and only records the
            // error; an HttpException is the only failure caught here.
            state.value = try { step().copy(loading = false, submitting = false, error = null) } catch (e: HttpException) {
                state.value.copy(loading = false, submitting = false, error = ErrorResult.of(e))
            }
        }
    }

    override fun close() = scope.cancel()
}
