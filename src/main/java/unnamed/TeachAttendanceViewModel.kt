/*
 * Holds the teacher's attendance state in four flows and runs every server change through
 * launchCall. launchCall clears the error before each call and sets it from an HttpException.
 * Changes to one session reload its live roster afterwards, so the screen shows the server's
 * result. keepTokenFresh loops while the session stays open: it fetches a token, reloads the
 * roster, and waits until the token expires.
 */
package unnamed

import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The teacher's attendance sessions: the list, the session on screen with its roster and its
 * check-in token, and the changes the server answers (create, open, extend, close, record edits).
 */
class TeachAttendanceViewModel(private val api: ApiRepository, private val scope: CoroutineScope) {
    /** The teacher's sessions; null until loaded. */
    @JvmField val sessions = MutableStateFlow<List<SessionDto>?>(null)
    /** The session on screen and its roster. */
    @JvmField val live = MutableStateFlow<LiveSession?>(null)
    /** The open session's current check-in token. */
    @JvmField val token = MutableStateFlow<SessionToken?>(null)
    /** The last call's failure, cleared by the next call. */
    @JvmField val error = MutableStateFlow<ErrorResult?>(null)

    /**
     * Replaces the whole list; on failure the list keeps its previous value and only the error
     * flow changes.
     */
    fun load() = call { sessions.value = api.getSessions() }

    /** An ad-hoc session of [offeringId], opened at once for [minutes]; [onCreated] gets its id. */
    fun create(offeringId: Long, roomId: Long?, minutes: Int?, onCreated: (Long) -> Unit) = call {
        // onCreated runs inside the launched coroutine, after the server answers, and only if the
        // call did not throw.
        onCreated(api.getAttendanceSession(AttendanceSessionRequest(offeringId, roomId, minutes)).id)
    }

    fun show(sessionId: Long) = call { refresh(sessionId) }

    /**
     * The session is opened first and the roster read afterwards, so the screen shows the open
     * state.
     */
    fun open(sessionId: Long) = call {
        api.openSession(sessionId)
        refresh(sessionId)
    }

    fun extend(sessionId: Long, minutes: Int) = call {
        api.extendSession(sessionId, minutes)
        refresh(sessionId)
    }

    fun close(sessionId: Long) = call {
        api.closeSession(sessionId)
        // The token is cleared before the roster is reloaded, so no old token shows for a closed
        // session.
        token.value = null
        refresh(sessionId)
    }

    /** A new status and note for one student of the session. */
    fun edit(sessionId: Long, userId: Long, status: AttendanceStatus?, note: String?) = call {
        api.updateLiveRecord(sessionId, userId, LiveRecordUpdate(status, note))
        refresh(sessionId)
    }

    /**
     * While the session is open: its check-in token, asked for again when it expires, with the
     * roster read again each time. Ends when the server refuses a token (the session closed).
     */
    suspend fun keepTokenFresh(sessionId: Long) {
        while (true) {
            val current = try {
                // The roster is reloaded with each token; an HTTP failure of either call ends the
                // loop.
                api.getSessionToken(sessionId).also { refresh(sessionId) }
            } catch (e: HttpException) {
                error.value = ErrorResult.of(e)
                // A null token tells the screen that no check-in is running.
                token.value = null
                return
            }
            token.value = current
            // A token without an expiry gives a zero wait, so the one-second floor applies. A
            // token expiring in 300 ms also waits one second, which keeps the loop from hammering
            // the server.
            val left = (current.expiresAt ?: Clock.System.now()) - Clock.System.now()
            // The wait runs on a background dispatcher's clock, not on the main looper's.
            withContext(Dispatchers.Default) { delay(maxOf(left, 1.seconds)) }
        }
    }

    private suspend fun refresh(sessionId: Long) {
        // Both the fetch and the assignment run in the caller's coroutine, so every change above
        // shows the server's reloaded roster.
        live.value = api.fetchLiveSession(sessionId)
    }

    private fun call(block: suspend () -> Unit) = launchCall(scope, error, block)
}

/** Runs [block] in [scope]: [error] is cleared first, and set from the server's refusal. */
internal fun launchCall(scope: CoroutineScope, error: MutableStateFlow<ErrorResult?>, block: suspend () -> Unit) {
    // Cleared synchronously, before launching, so an old error disappears as soon as a new call
    // starts.
    error.value = null
    scope.launch {
        try {
            block()
        } catch (e: HttpException) {
            // Only HTTP failures are recorded; other exceptions propagate to the scope.
            error.value = ErrorResult.of(e)
        }
    }
}
