/*
 * Runs ApiRepository and the login service against a fresh PortalServer for each test. A
 * SessionManager over SecureSharedPreferences holds the tokens, and NetworkModule and
 * TokenRefresher share it, so later calls see a refresh. signIn stores the tokens a login returns.
 * failure turns a thrown HttpException into a value so its status and error code can be checked.
 */
package unnamed

import edu.branevia.gicitc.start.DeviceRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.PortalServer

/** The API client (ApiRepository and AuthApi over NetworkModule) against the portal server stand-in. */
@RunWith(DeviceRunner::class)
class ApiClientTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server on a free port, which
     * stop shuts down.
     */
    private val server = PortalServer.start(0)
    private val tokens = SessionManager(SecureSharedPreferences(RuntimeEnvironment.getApplication()))
    private val network = NetworkModule(server.baseUrl, tokens, TokenRefresher(server.baseUrl, tokens))
    private val api = ApiRepository(network.transport, CoroutineContextHolder())

    @After
    fun stop() {
        server.stop()
        // Koin's global is cleared too, since the application Robolectric creates starts Koin.
        KoinGlobals.koinApplication = null
    }

    private fun signIn(user: String, password: String) = runBlocking {
        // Replaces whatever tokens were stored, so a later signIn switches the user.
        tokens.storeTokens(network.service.login(user, password, "test-device"))
    }

    private inline fun failure(block: () -> Unit): HttpException {
        try {
            block()
        } catch (e: HttpException) {
            return e
        }
        // Reached only when the block finished without an HttpException; other exceptions pass
        // through.
        fail("no HttpException")
        throw AssertionError()
    }

    @Test
    fun signInGivesTokensAndTheCurrentUser() = runBlocking {
        signIn("student", "student123")
        assertEquals("student", api.getCurrentUser().role.lowercase())
    }

    @Test
    fun aWrongPasswordIsTheServersProblemWithItsStatus() {
        val error = failure { runBlocking { network.service.login("student", "wrong", "test-device") } }
        assertEquals(401, error.statusCode)
        assertEquals("INVALID_CREDENTIALS", error.response.code)
    }

    @Test
    fun anUnreachableServerIsATransportFailureWithoutStatus() {
        signIn("student", "student123")
        server.stop()
        val error = failure { runBlocking { api.getCurrentUser() } }
        // A missing status marks a server that was never reached.
        assertNull(error.statusCode)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnce() = runBlocking {
        signIn("student", "student123")
        val refresh = tokens.refreshToken()
        // This stores a rejected access token next to the real refresh token. getCurrentUser
        // returning without error, and the stored access token changing, show the refresh through
        // TokenRefresher.
        tokens.storeTokens(TokenResponse("expired", kotlin.time.Clock.System.now(), refresh!!, null, UserDto()))
        api.getCurrentUser()
        assertTrue(tokens.accessToken() != "expired")
    }

    @Test
    fun eventsCanBeListedRegisteredForAndCancelled() = runBlocking {
        signIn("student", "student123")
        val events = api.fetchEvents()
        val all = api.getEvents()
        assertTrue(all.isNotEmpty())
        // Picks the first event the student is not yet registered for.
        val open = all.first { candidate -> events.none { it.id == candidate.id } }
        api.registerForEvent(open.id)
        assertTrue(api.fetchEvents().any { it.id == open.id })
        api.cancelEventRegistration(open.id)
        assertTrue(api.fetchEvents().none { it.id == open.id })
    }

    @Test
    fun coursesAndTheirDetail() = runBlocking {
        signIn("student", "student123")
        val courses = api.getCourses2()
        assertTrue(courses.isNotEmpty())
        api.fetchCourse(courses.first().code)
        // Ending with Unit keeps the test's return type Unit, since JUnit requires test methods
        // that return void.
        Unit
    }

    @Test
    fun notificationsSearchAndTodaysClasses() = runBlocking {
        signIn("student", "student123")
        api.getNotifications(0, 20)
        api.markAllNotificationsRead()
        api.search("database", null, 0, 20)
        api.fetchTodayClasses()
        api.fetchAnnouncementPage(0, 20)
        Unit
    }

    @Test
    fun aStudentMayNotListTeacherSessions() {
        signIn("student", "student123")
        val error = failure { runBlocking { api.getSessions() } }
        assertEquals(403, error.statusCode)
    }

    @Test
    fun teacherSessionsAndTheirQrToken() = runBlocking {
        signIn("teacher2", "teacher456")
        assertTrue(api.getSessions().isNotEmpty())
        api.getSessionToken(1003)
        Unit
    }

    @Test
    fun aStudentChecksInWithTheTeachersQrToken() = runBlocking {
        signIn("teacher2", "teacher456")
        val token = api.getSessionToken(1003).token
        // Signing in as the student replaces the teacher's tokens, while the QR token the teacher
        // fetched stays usable for the check-in.
        signIn("student", "student123")
        api.checkIn(CheckInRequest(token, null, "test-device", null, null, null))
        val again = failure { runBlocking { api.checkIn(CheckInRequest(token, null, "test-device", null, null, null)) } }
        // The same student checking in a second time with the same token is refused.
        assertEquals(409, again.statusCode)
        assertEquals("ALREADY_CHECKED_IN", again.response.code)
        val wrong = failure { runBlocking { api.checkIn(CheckInRequest("qr-unknown", null, "test-device", null, null, null)) } }
        assertEquals(422, wrong.statusCode)
        assertEquals("INVALID_QR", wrong.response.code)
    }
}
