/*
 * Draws the check-in screens on a Composer: the scanner, the check-in route with its own
 * view-model store, today's classes, the attendance summaries, one attendance record and the
 * device registration. A screen that loads data keeps its model through Kept. The model is made on
 * first composition and closed when the composition forgets it, which cancels its coroutines.
 * Moving between screens goes through Navigator. Statuses are mapped from AttendanceStatus, or
 * from a class's RegistrationStatus, to CheckinStatus, and from there to label texts.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package unnamed

import kotlin.time.Instant

// The check-in screens in the one navigation: the scanner (the check-in tab), a check-in by
// a link's or a typed code (CheckinComponents' route), today's classes on the home, my attendance
// with one record's detail, and the device registration (ScreenContentLambda's device kind).

/** A check-in by a code typed by hand. */
data class ManualCheckInDestination(@JvmField val code: String)

/** One attendance record's detail. */
data class AttendanceRecordDestination(@JvmField val attendanceId: Long)

/** This device's registration for check-in. */
object DeviceDestination

/** The device registration: ScreenContentLambda's device kind over the model's state and the typed reason. */
fun deviceScreen(composer: Composer) {
    // Kept, so the status load that ScreenModel starts in init runs once per visit and not on
    // every recomposition.
    val model = composer.kept { ScreenModel(koinGet(ApiRepository::class.java), IdGenerator(koinGet(PreferenceStore::class.java))) }
    ScreenContentLambda(composer.collectAsStateHolder(model.state), model, composer.mutableStateOf("")).invoke(PaddingSpecImpl(0f), composer, 0)
}


/**
 * Wraps a block as an object of a function type returning Any?, the form CheckinComponents takes
 * for its callbacks.
 */
private fun callback(block: () -> Unit) = object : () -> Any? { override fun invoke(): Any? = block() }

private fun function(block: (Any?) -> Unit) = object : (Any?) -> Any? { override fun invoke(arg: Any?): Any? = block(arg) }

/** A model kept while its screen is shown, closed when the screen leaves. */
private class Kept<T : AutoCloseable>(@JvmField val model: T) : RememberObserver {
    override fun onForgotten() = model.close()
}

/**
 * remember keeps the wrapper, so create runs only on the first composition; later recompositions
 * get the same model.
 */
private fun <T : AutoCloseable> Composer.kept(create: () -> T): T = remember { Kept(create()) }.model

/** A failed load's text: offline, or the server's own message. */
private fun errorText(composer: Composer, error: HttpException) =
    if (error.statusCode == null) appString(composer, "error_offline") else error.message ?: appString(composer, "error_server")

/** The check-in tab: the QR scanner; a check-in link or a typed code opens the check-in. */
fun checkInScreen(composer: Composer, navigator: Navigator) =
    CheckinComponents.showCameraScanner(
        callback { navigator.pop() },
        function { code -> navigator.navigate(ShortLinkDestination(code as String)) },
        function { code -> navigator.navigate(ManualCheckInDestination(code as String)) },
        composer, 0,
    )

/**
 * The check-in of a link's code (sent as the QR token) or a typed code, with its own view-model
 * store for as long as it is shown. Done closes it (an accepted check-in opens its record); scan
 * again goes back to the scanner.
 */
fun checkinRoute(composer: Composer, navigator: Navigator, linkCode: String?, typedCode: String?) {
    // Remembered, so the same store owner, and the view models in it, last while the route is
    // shown.
    val owner = composer.remember { lo5(ViewModelStoreOwnerState()) }
    // Every view model the route asks for inside this block comes from this owner, so each
    // check-in route starts with fresh ones.
    composer.provide(y23.LocalViewModelStoreOwner, owner) {
        // In the second callback pop runs before navigate, so CheckInDestination replaces the
        // route instead of stacking on it. The third callback opens the app's settings with the
        // Context read from the composition.
        CheckinComponents.showCheckinRoute(
            linkCode, typedCode,
            callback { navigator.pop() },
            callback { navigator.pop(); navigator.navigate(CheckInDestination) },
            callback { openAppSettings(composer.consume(LocalContext) as android.content.Context) },
            composer, 0,
        )
    }
}

/** The status chip of today's class: checked in, or not yet. */
private fun statusOf(item: TodayClass) = if (item.myStatus == RegistrationStatus.CHECKED_IN) CheckinStatus.PRESENT else CheckinStatus.NOT_CHECKED_IN

private fun time(instant: Instant, composer: Composer) =
    KhmerDateFormatter.formatTime(Moment(instant), composer.consume(AppComponents.LocalContext) as Language)

/** The home's section of today's classes: time, room, my status, and check-in when it is open. */
fun todayClasses(composer: Composer, navigator: Navigator) = composer.group("today") {
    // Kept, so the list loads once per visit and recompositions read the same state.
    val model = composer.kept { TodayClassesModel(koinGet(ApiRepository::class.java)) }
    val state = composer.collectAsState(model.state)
    composer.text(appString(composer, "home_today"))
    // The order matters. An error wins over items, null items mean still loading and show nothing
    // below the heading, and an empty list shows the no-classes text.
    when {
        state.error != null -> composer.text(errorText(composer, state.error))
        state.items == null -> {}
        state.items.isEmpty() -> composer.text(appString(composer, "home_no_classes"))
        else -> for (item in state.items) composer.group(item.sessionId ?: item.offeringId) {
            composer.text("${item.courseCode} ${item.courseTitle}")
            // For example, a room of B201 gives start – end · B201; without a room only the time
            // range is shown.
            composer.text("${time(item.startsAt, composer)} – ${time(item.endsAt, composer)}" + (item.room?.let { " · $it" } ?: ""))
            CheckinComponents.showStatusLabel(statusOf(item), composer, 0)
            if (item.requiresLocation) composer.text(appString(composer, "location_title"))
            when {
                // A class already checked in shows no action. Otherwise an open check-in offers a
                // button to the scanner, and a closed one shows a notice.
                item.myStatus == RegistrationStatus.CHECKED_IN -> {}
                item.checkInOpen -> composer.button(appString(composer, "home_check_in")) { navigator.navigate(CheckInDestination) }
                else -> composer.text(appString(composer, "home_check_in_closed"))
            }
        }
    }
}

/** My attendance: per class its rate and the present, late, absent and excused counts. */
fun myAttendanceScreen(composer: Composer) {
    // A fresh model starts its summary load in init; the record screen makes a separate model of
    // its own.
    val model = composer.kept { MyAttendanceModel(koinGet(ApiRepository::class.java)) }
    val state = composer.collectAsState(model.state)
    composer.text(appString(composer, "nav_attendance"))
    // Unlike today's classes there is no empty-list text, so an empty list shows only the heading.
    when {
        state.error != null -> composer.text(errorText(composer, state.error))
        state.items == null -> {}
        else -> for (summary in state.items) composer.group(summary.offeringId) {
            composer.text("${summary.courseCode} ${summary.courseTitle}")
            attendanceSummary(composer, summary)
        }
    }
}

/** A class's attendance in the app's language and digits: the rate, the counts per status, the at-risk warning. */
fun attendanceSummary(composer: Composer, summary: AttendanceSummary) {
    val language = composer.consume(AppComponents.LocalContext) as Language
    val number = { n: Int -> KhmerDateFormatter.formatNumber(n, language) }
    // rate is taken as a fraction and truncated, not rounded. For example, 0.857 × 100 gives 85,
    // written in the language's digits.
    composer.text(appString(composer, "attendance_rate", number((summary.rate * 100).toInt())))
    composer.text(appString(composer, "attendance_counts", number(summary.present), number(summary.late), number(summary.absent), number(summary.excused)))
    if (summary.atRisk) composer.text(appString(composer, "attendance_at_risk"))
}

/** One record: the class, when, my status as a chip, when and how I checked in, the teacher's note. */
fun attendanceRecordScreen(composer: Composer, attendanceId: Long) {
    // openRecord is called inside the kept block, so the detail is fetched once per visit; the
    // model's summary load in init also runs.
    val model = composer.kept { MyAttendanceModel(koinGet(ApiRepository::class.java)).also { it.openRecord(attendanceId) } }
    // Draws nothing until the detail arrives. A failed fetch leaves it null, so the screen stays
    // empty.
    val record = composer.collectAsState(model.detail) ?: return
    val language = composer.consume(AppComponents.LocalContext) as Language
    composer.text("${record.courseCode} ${record.courseTitle}")
    // The date and room line appears only when startsAt is set; the room is appended only when
    // present.
    record.startsAt?.let { composer.text(KhmerDateFormatter.formatDateTime(Moment(it), language) + (record.room?.let { room -> " · $room" } ?: "")) }
    CheckinComponents.showStatusLabel(checkinStatusOf(record.status), composer, 0)
    record.checkedInAt?.let { composer.text(appString(composer, "checkin_accepted_at", KhmerDateFormatter.formatTime(Moment(it), language))) }
    // Only the method MANUAL adds the corrected notice; any other method, or none, adds nothing.
    if (record.method == "MANUAL") composer.text(appString(composer, "attendance_corrected"))
    record.note?.let { composer.text(it) }
}

/** A record's status as the check-in screens show it. */
fun checkinStatusOf(status: AttendanceStatus) = when (status) {
    // Exhaustive over AttendanceStatus, so a new status will not compile until it is mapped here.
    AttendanceStatus.PRESENT -> CheckinStatus.PRESENT
    AttendanceStatus.LATE -> CheckinStatus.LATE
    AttendanceStatus.EXCUSED -> CheckinStatus.EXCUSED
    AttendanceStatus.ABSENT -> CheckinStatus.ABSENT
    AttendanceStatus.NONE -> CheckinStatus.NOT_CHECKED_IN
}

/** The check-in text of [status] in the app's language, as showStatusLabel's badge reads it. */
fun checkinStatusText(composer: Composer, status: CheckinStatus): String = StringResources.stringResource(when (status) {
    // Each status picks the label of its chip's tone, for example LATE the warning label; the when
    // is exhaustive over CheckinStatus.
    CheckinStatus.PRESENT -> CheckinStrings.successStatusLabel
    CheckinStatus.LATE -> CheckinStrings.warningStatusLabel
    CheckinStatus.EXCUSED -> CheckinStrings.accentStatusLabel
    CheckinStatus.NOT_CHECKED_IN -> CheckinStrings.neutralStatusLabel
    CheckinStatus.ABSENT -> CheckinStrings.errorStatusLabel
}.value, composer)
