/*
 * Two teacher screens built with the composer, each taking a TeachAttendanceViewModel from Koin.
 * The list loads sessions on entry and shows them with any error. It also creates a session and
 * opens the new id through a callback as a TeachSessionDestination. The session screen asks the
 * model to show one id, then draws from live, token and error, and sends open, extend, close,
 * token renewal and roster edits back to the model. Typed text and the selected student stay in
 * composer state.
 */
package unnamed

import kotlin.time.Instant
import kotlin.time.toJavaInstant

/** One attendance session of the teacher's list or screen. */
data class TeachSessionDestination(@JvmField val sessionId: Long)

/** The language of the app's texts, for KhmerDateFormatter. */
private fun language() = if (AppLanguage.current() == "km") Language.KM else Language.EN

/**
 * Wraps the Kotlin instant as a Java one in Moment, the type KhmerDateFormatter takes.
 */
private fun Instant.moment() = Moment(toJavaInstant())

/** A session's name: its class and start in the app's language, e.g. "SE401 Wed 16 Dec 2026, 08:00". */
private fun SessionDto.label() = courseCode + " " + (startsAt?.let { KhmerDateFormatter.formatDateTime(it.moment(), language()) } ?: "")

/**
 * Any status other than OPEN or CLOSED, unknown ones included, reads as scheduled.
 */
private fun statusText(composer: Composer, status: String) = appString(composer, when (status) {
    "OPEN" -> "teacher_session_open"
    "CLOSED" -> "teacher_session_closed"
    else -> "teacher_session_scheduled"
})

/**
 * The teacher's attendance sessions: each opens its screen; "take attendance" starts an ad-hoc
 * session of one of the teacher's classes, in the room and for the minutes typed.
 */
fun teachAttendanceScreen(composer: Composer, navigator: Navigator) {
    // Kept by remember so the same model serves every pass of this screen.
    val model = composer.remember { koinGet(TeachAttendanceViewModel::class.java) }
    val sessions = composer.collectAsState(model.sessions)
    val error = composer.collectAsState(model.error)
    composer.launchedEffect(Unit) { model.load() }
    var creating by composer.mutableStateOf(false)
    var room by composer.mutableStateOf("")
    var minutes by composer.mutableStateOf("")
    composer.text(appString(composer, "teacher_sessions_title"))
    composer.button(appString(composer, "home_start_attendance")) { creating = !creating }
    if (creating) composer.group("create") {
        composer.textField(appString(composer, "teacher_room"), room) { room = it }
        composer.textField(appString(composer, "teacher_minutes"), minutes) { minutes = it }
        // There is one button per class: associate keys by offeringId and a later session
        // overwrites an earlier one, so three sessions of two classes give two buttons. A class
        // with no listed session gets no button.
        for ((offeringId, code) in sessions.orEmpty().associate { it.offeringId to it.courseCode }) {
            composer.button(code) {
                // Blank or non-numeric room or minutes go to create as null; once created, the
                // callback receives the new session's id and opens it.
                model.create(offeringId, room.trim().toLongOrNull(), minutes.trim().toIntOrNull()) { navigator.navigate(TeachSessionDestination(it)) }
            }
        }
    }
    error?.let { composer.text(it.message ?: appString(composer, "error_offline")) }
    for (session in sessions.orEmpty()) composer.group(session.id) {
        composer.button(session.label()) { navigator.navigate(TeachSessionDestination(session.id)) }
        composer.text(listOfNotNull(statusText(composer, session.status), session.room).joinToString(" · "))
    }
}

/**
 * One session: its state and counts; start, extend and close; while open its check-in QR code
 * (renewed when it expires, the roster read again with it); the roster, where tapping a student
 * gives their status and note to change.
 */
fun teachSessionScreen(composer: Composer, sessionId: Long) {
    val model = composer.remember { koinGet(TeachAttendanceViewModel::class.java) }
    val links = composer.remember { koinGet(AppLinks::class.java) }
    // Live state of another session is ignored, so a previously shown session never appears while
    // this one loads.
    val live = composer.collectAsState(model.live)?.takeIf { it.session.id == sessionId }
    val token = composer.collectAsState(model.token)
    val error = composer.collectAsState(model.error)
    composer.launchedEffect(sessionId) { model.show(sessionId) }
    var showQr by composer.mutableStateOf(false)
    var minutes by composer.mutableStateOf("")
    var selected by composer.mutableStateOf<Long?>(null)
    var note by composer.mutableStateOf("")
    // Nothing is drawn until live matches sessionId, but the states above are still read on every
    // pass.
    val session = live?.session ?: return
    composer.text(listOfNotNull(session.label(), session.room).joinToString(" · "))
    composer.text(listOfNotNull(statusText(composer, session.status),
        session.closesAt?.takeIf { session.status == "OPEN" }?.let { appString(composer, "teacher_closes_at", KhmerDateFormatter.formatTime(it.moment(), language())) }).joinToString(" · "))
    composer.text(appString(composer, "teacher_summary"))
    composer.text(appString(composer, "teacher_summary_counts", session.totalStudents, session.presentCount, session.lateCount,
        session.absentCount, session.excusedCount))
    error?.let { composer.text(it.message ?: appString(composer, "error_offline")) }
    // CLOSED and any other status show no controls, only the summary and the roster.
    when (session.status) {
        "SCHEDULED" -> composer.button(appString(composer, "teacher_start")) { model.open(sessionId) }
        "OPEN" -> composer.group("open") {
            composer.button(appString(composer, "teacher_show_qr")) { showQr = !showQr }
            if (showQr) composer.group("qr") {
                // The effect sits inside the qr group, so token renewal starts only once the QR is
                // shown.
                composer.launchedEffect(sessionId) { model.keepTokenFresh(sessionId) }
                // The QR holds the absolute form of /a/ plus the token and is drawn only after a
                // token has arrived.
                token?.let { QrCodeKt.QrCode(links.absoluteUrl("/a/" + it.token), appString(composer, "teacher_qr_description"), ModifierCompanion.INSTANCE, null, composer, 0, 8) }
            }
            composer.textField(appString(composer, "teacher_minutes"), minutes) { minutes = it }
            // Minutes that do not parse as an integer make the extend button do nothing.
            composer.button(appString(composer, "teacher_extend")) { minutes.trim().toIntOrNull()?.let { model.extend(sessionId, it) } }
            composer.button(appString(composer, "teacher_close")) { model.close(sessionId) }
        }
        else -> {}
    }
    composer.text(appString(composer, "teacher_present_list"))
    composer.text(appString(composer, "teacher_report_hint"))
    for (record in live.records) composer.group(record.userId) {
        // Tapping the selected student again closes the editor; each tap reloads the note field
        // from the record, dropping unsent typing.
        composer.button(record.name) { selected = if (selected == record.userId) null else record.userId; note = record.note.orEmpty() }
        CheckinComponents.showStatusLabel(checkinStatusOf(record.status), composer, 0)
        record.note?.let { composer.text(it) }
        if (selected == record.userId) {
            composer.textField(appString(composer, "teacher_note"), note) { note = it }
            // NONE is never offered, so an edit always sets one of the other statuses along with
            // the typed note.
            for (status in AttendanceStatus.entries - AttendanceStatus.NONE) composer.button(checkinStatusText(composer, checkinStatusOf(status))) {
                model.edit(sessionId, record.userId, status, note)
                selected = null
            }
        }
    }
}

