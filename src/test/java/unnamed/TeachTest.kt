/*
 * Drives the app through its teacher screens against a PortalServer and checks attendance sessions
 * end to end: the session list, opening, extending and closing, an ad hoc session, the renewing QR
 * code, roster edits and refused actions. JUnit 4 makes a new instance for each test, so the lazy
 * server and ScreenDriver are started afresh on first use and stop() tears both down. sessions()
 * signs in as the teacher and opens the list, and startTodaysSession() builds on it to open a
 * session. otherPhone() talks to the server's HTTP API directly with its own sign-in, to act
 * behind the app's back.
 */
package unnamed

import edu.branevia.gicitc.start.DeviceRunner
import java.time.LocalTime
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.PortalServer

/** The teacher's attendance sessions and the QR display, through the screens. */
@RunWith(DeviceRunner::class)
class TeachTest {
    /**
     * Lazy so that a test can set system properties first: Portal reads portal.qrTtlSeconds only
     * once, when it is built.
     */
    private val server by lazy { PortalServer.start(0) }
    private val app by lazy { ScreenDriver(server) }

    @After
    fun stop() {
        app.finish()
        server.stop()
        // Only one test sets the QR lifetime; clearing it keeps the servers of later tests on
        // Portal's 30-second default.
        System.clearProperty("portal.qrTtlSeconds")
    }

    /** The teacher's sessions screen. */
    private fun sessions(): String {
        app.launch()
        app.signIn("teacher", "teacher123")
        app.tap("Attendance")
        return app.screenWith("Not started")
    }

    /** Opens today's scheduled SE401 session (1001) from the list and starts it. */
    private fun startTodaysSession(): String {
        // Takes the first bracketed SE401 label that is followed by a Not started line, and taps
        // it without the brackets.
        val label = Regex("""\[(SE401 [^\]]+)]\n\s*Not started""").find(sessions())!!.groupValues[1]
        app.tap(label)
        app.tap("Start attendance")
        return app.screenWith("Open · Closes at")
    }

    private fun closesAt(screen: String) = LocalTime.parse(Regex("""Closes at (\d\d:\d\d)""").find(screen)!!.groupValues[1])

    /** [user]'s other phone, signed in apart from the app: sends [body] to [path] and answers the status. */
    private fun otherPhone(user: String, password: String, path: String, body: String): Int {
        val http = HttpClient.newHttpClient()
        // The bearer header is added only when a token is given; the login call passes null.
        fun post(path: String, body: String, token: String?) = http.send(HttpRequest.newBuilder(URI(server.baseUrl + path))
            .header("Content-Type", "application/json").apply { if (token != null) header("Authorization", "Bearer $token") }
            .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString())
        val login = post("auth/login", """{"username":"$user","password":"$password","deviceId":"phone-$user"}""", null).body()
        // A regex pulls the access token out of the login answer, and only the status code of the
        // second call is returned.
        return post(path, body, Regex(""""accessToken":"([^"]+)"""").find(login)!!.groupValues[1]).statusCode()
    }

    @Test
    fun theTeachersSessionsAreListedWithTheirState() {
        val screen = sessions()
        assertEquals(4, Regex("""\[SE401 [^\]]+]""").findAll(screen).count())
        assertTrue(Regex("""\[DB301 [^\]]+]\n\s*Closed · Lab E-104""").containsMatchIn(screen))
        assertFalse("another teacher's class", screen.contains("NW302"))
    }

    @Test
    fun aSessionIsOpenedExtendedAndClosedAndAnAdHocOneCreatedAsTheServerAnswers() {
        val opened = startTodaysSession()
        app.type("Minutes", "10")
        app.tap("Extend")
        // Portal adds the minutes to a close time that is still ahead, so 09:15 becomes 09:25. The
        // parsed time has no seconds, so LocalTime prints it as HH:mm, as on screen.
        val extended = app.screenWith("Closes at " + closesAt(opened).plusMinutes(10))
        assertTrue(extended.contains("3 students: 0 present, 0 late, 0 absent, 0 excused"))
        app.tap("Close attendance")
        // Closing gives every student without a record an ABSENT one, so all three count as
        // absent.
        assertTrue(app.screenWith("Closed\n").contains("3 students: 0 present, 0 late, 3 absent, 0 excused"))
        assertFalse(app.view.render().contains("[Extend]"))

        app.tap("Attendance")
        app.tap("Take attendance")
        app.type("Room", "305")
        app.type("Minutes", "20")
        app.tap("DB301")
        // The server names the room "Room " plus the roomId it receives.
        val created = app.screenWith("Room 305")
        assertTrue(created.contains("Open · Closes at"))
        // The session starts now and closes the chosen minutes later, and both times are shown to
        // the minute: 10:03:40 and 10:23:40 read 10:03 and 10:23, which are 20 minutes apart.
        assertEquals(20, java.time.Duration.between(LocalTime.parse(Regex("""DB301 .*?(\d\d:\d\d)""").find(created)!!.groupValues[1]), closesAt(created)).toMinutes())
    }

    @Test
    fun theOpenSessionShowsItsQrCodeRenewedWhenItExpiresAndAStudentChecksInWithIt() {
        // This is set before the lazy server starts. With 2 s, Portal reuses a QR token only while
        // at least min(5, 1) = 1 s remains, so a new token is due about a second after the first.
        System.setProperty("portal.qrTtlSeconds", "2")
        startTodaysSession()
        app.tap("Show QR code")
        val first = QrReader.onScreen(app.screenWith("Attendance QR code\n"))
        assertTrue(first, first.startsWith(server.baseUrl + "a/"))
        var renewed = first
        // Rereads the QR code up to 100 times, 50 ms apart, until it differs from the first.
        for (i in 0 until 100) {
            renewed = QrReader.onScreen(app.screenWith("Attendance QR code\n"))
            if (renewed != first) break
            Thread.sleep(50)
        }
        assertTrue("renewed after expiry", renewed != first)
        // The check-in token is the link's last path segment, and the server accepts it bare.
        assertEquals(200, otherPhone("student", "student123", "attendance/check-in", """{"token":"${renewed.substringAfterLast('/')}"}"""))
        assertTrue(Regex("""\[Sokha Chan]\n\s*Present""").containsMatchIn(app.screenWith("1 present")))
    }

    @Test
    fun theRosterShowsEveryStudentAndOneRecordsStatusAndNoteAreEdited() {
        val screen = startTodaysSession()
        for (name in listOf("Piseth Sok", "Sokha Chan", "Vanna Lim")) assertTrue(Regex("""\[$name]\n\s*Not checked in""").containsMatchIn(screen))
        app.tap("Vanna Lim")
        app.type("Note", "doctor's letter")
        app.tap("Excused")
        val edited = app.screenWith("3 students: 0 present, 0 late, 0 absent, 1 excused")
        assertTrue(Regex("""\[Vanna Lim]\n\s*Excused\n\s*doctor's letter""").containsMatchIn(edited))
        assertFalse(edited.contains("{Note:"))
    }

    @Test
    fun theQrMatrixOfAKnownInputReadsBackAsThatInput() {
        val view = AppComposeView(RuntimeEnvironment.getApplication())
        val link = "https://portal.example/a/qr_0123456789ab"
        view.setContent(ComposableFunction(1, true, { composer: Composer, _: Int ->
            QrCodeKt.QrCode(link, "Attendance QR code", null, null, composer, 0, 8)
        }))
        val screen = view.render()
        // 40 bytes at level M need version 3: 29 modules a side.
        assertEquals(29 * 2, screen.lines().first { it.startsWith("##############") }.length)
        assertEquals(link, QrReader.onScreen(screen))
        assertTrue(screen.startsWith("Attendance QR code\n"))
    }

    @Test
    fun extendAndCloseOnAClosedSessionAreRefused() {
        startTodaysSession()
        // Closes the session through the API while the app still shows it open. The next taps then
        // reach the server and show its refusals.
        assertEquals(200, otherPhone("teacher", "teacher123", "attendance/sessions/1001/close", ""))
        app.type("Minutes", "5")
        app.tap("Extend")
        app.screenWith("Only an open session can be extended")
        app.tap("Close attendance")
        app.screenWith("The session is already closed")
    }
}
