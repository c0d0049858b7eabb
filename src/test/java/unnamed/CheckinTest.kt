/*
 * Drives the check-in flows end to end on a Robolectric device. Each test starts the app through
 * ScreenDriver against a PortalServer, signs in, taps through the screens and asserts on the
 * rendered text. The teacher's side is played by asTeacher, which calls the same server over
 * java.net.http, so the state the student checks in against is real: an opened session and its
 * current token. Permissions and a simulated GPS fix are set before the launch. After each test,
 * stop tears down the activity, then the Koin globals, then the server.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.location.Location
import android.location.LocationManager
import edu.branevia.gicitc.start.DeviceRunner
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.PortalServer

/** Today's classes, check-in by QR, code and short link, my attendance, and the rules under them. */
@RunWith(DeviceRunner::class)
class CheckinTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the server take any free port; its baseUrl carries that port to both the app and
     * asTeacher.
     */
    private val server = PortalServer.start(0)
    private val screens = ScreenDriver(server)

    @After
    fun stop() {
        // Clearing koinApplication after the activity is destroyed leaves the next test to start
        // with no Koin application set.
        screens.controller.pause().stop().destroy()
        KoinGlobals.koinApplication = null
        server.stop()
    }

    /** Starts the app on a device whose user allows [allowed] when asked, on campus. */
    private fun launch(vararg allowed: String = arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)) {
        // Grants are made before the launch so the app sees them from the start; the permission
        // test denies them later instead, after sign-in.
        shadowOf(app).grantPermissions(*allowed)
        // An accuracy of 10 metres gives the location-bound check-in a precise fix to send from
        // the shadow LocationManager.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 11.5705; longitude = 104.8983; accuracy = 10f }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
        screens.launch()
    }

    /** A teacher's call to the server: signed in as [user], [method] [path]; the answer's JSON. */
    private fun asTeacher(user: String, method: String, path: String): kotlinx.serialization.json.JsonObject {
        val http = HttpClient.newHttpClient()
        // Every answer body is parsed as a JSON object, so a body that is not an object throws
        // here.
        fun send(request: HttpRequest.Builder) = Json.parseToJsonElement(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).jsonObject
        // The password is derived from the user name: drop every 2, then add 456 if the name ended
        // in 2, else 123. So teacher2 gives teacher456 and teacher gives teacher123.
        val login = send(HttpRequest.newBuilder(URI(server.baseUrl + "auth/login")).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("""{"username":"$user","password":"${user.replace("2", "")}${if (user.endsWith("2")) "456" else "123"}","deviceId":"teacher-device"}""")))
        // The !! makes a failed login throw here rather than go on to send a request with no
        // token.
        val token = login["accessToken"]!!.jsonPrimitive.content
        // GET goes without a body; any other method sends an empty JSON object. Both carry the
        // bearer token from the login just made.
        return send(HttpRequest.newBuilder(URI(server.baseUrl + path)).header("Authorization", "Bearer $token")
            .method(method, if (method == "GET") HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString("{}")).header("Content-Type", "application/json"))
    }

    /** The current QR token of the open session 1003 (teacher2's), as a check-in link. */
    private fun qrLink() = "https://app.example/a/" + asTeacher("teacher2", "GET", "attendance/sessions/1003/token")["token"]!!.jsonPrimitive.content

    @Test
    fun todayShowsEachClassWithItsCheckInLocationAndMyStatus() {
        launch()
        screens.signIn("student", "student123")
        val home = screens.screenWith("NW302 Computer Networks")
        // The home text is cut between course codes so that each assertion reads one card. After
        // NW302 up to DB301 is the open session, SE401 up to NW302 is a closed one, and everything
        // after DB301 is the card that needs a location.
        val open = home.substringAfter("NW302").substringBefore("DB301")
        assertTrue(open, "[Check in]" in open && "Not checked in" in open)
        assertTrue("Check-in is closed." in home.substringAfter("SE401").substringBefore("NW302"))
        assertTrue("Location needed for check-in" in home.substringAfter("DB301"))
    }

    @Test
    fun aScannedCheckInLinkChecksInAndAnotherCodeIsRefusedOnTheScanner() {
        launch()
        screens.signIn("student", "student123")
        screens.tap("Check in")
        screens.screenWith("Scan attendance code")
        // show reports whether the scanner took the frame. A foreign link is taken, but it is
        // refused with the message awaited next.
        assertTrue(CameraDevice.show("https://example.org/not-a-check-in"))
        screens.screenWith("This is not an attendance QR code.")
        assertTrue(CameraDevice.show(qrLink()))
        val result = screens.screenWith("Check-in accepted")
        assertTrue(result, "NW302 Computer Networks" in result && "Checked in at" in result)
    }

    private fun openLink(link: String) = screens.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    @Test
    fun myAttendanceShowsTheCountsAndACheckInOpensItsRecord() {
        launch()
        screens.signIn("student", "student123")
        screens.tap("Attendance")
        val summary = screens.screenWith("SE401 Software Engineering")
        // Each course's counts are read only from its own slice of the summary. SE401 has one
        // present and one absent; DB301 has a single excused.
        assertTrue(summary, "Present 1 · Late 0 · Absent 1 · Excused 0" in summary.substringAfter("SE401").substringBefore("DB301"))
        assertTrue("Present 0 · Late 0 · Absent 0 · Excused 1" in summary.substringAfter("DB301"))
        screens.tap("Check in")
        screens.screenWith("Scan attendance code")
        screens.tap("Enter code")
        screens.screenWith("{Code: }")
        // Typed codes skip the camera. The form echoes the field back as {Code: 482913} once its
        // state holds the value, which is why the next line waits for that text.
        screens.view.type("Code", "482913")
        screens.screenWith("{Code: 482913}")
        screens.tap("Check in")
        screens.screenWith("Check-in accepted")
        screens.tap("Done")
        val record = screens.screenWith("Checked in at")
        assertTrue(record, "NW302 Computer Networks" in record && "Present" in record)
    }

    @Test
    fun eachRefusalShowsTheServersMessageAndItsReason() {
        launch()
        screens.signIn("student", "student123")
        // One link is scanned twice: the first scan checks in, and the second must be refused as a
        // repeat.
        val link = qrLink()
        screens.tap("Check in")
        screens.screenWith("Scan attendance code")
        CameraDevice.show(link)
        screens.screenWith("Check-in accepted")
        screens.tap("Done")
        screens.screenWith("Checked in at")
        // Back from the record returns to the scanner, which is ready for the second scan of the
        // same link.
        screens.controller.get().onBackPressed()
        screens.screenWith("Scan attendance code")
        CameraDevice.show(link)
        val repeat = screens.screenWith("You have already checked in")
        assertTrue(repeat, "You have already checked in to this class." in repeat)
        // Every server code maps to its reason; an unknown one and no connection are told apart.
        fun reason(status: Int?, code: String?) = checkinFailureOf(HttpException(status, ProblemDetails(0x3f, null, null, status, "detail", code, null), null)).reason
        // Each mapping is decided by the code string with the status alongside. Both INVALID_QR
        // and INVALID_CODE give INVALID_CODE, and the two 403s are told apart only by their code.
        assertEquals(CheckinReason.CODE_EXPIRED, reason(410, "QR_EXPIRED"))
        assertEquals(CheckinReason.INVALID_CODE, reason(422, "INVALID_QR"))
        assertEquals(CheckinReason.INVALID_CODE, reason(422, "INVALID_CODE"))
        assertEquals(CheckinReason.SESSION_CLOSED, reason(409, "SESSION_CLOSED"))
        assertEquals(CheckinReason.NOT_ENROLLED, reason(403, "NOT_ENROLLED"))
        assertEquals(CheckinReason.WRONG_DEVICE, reason(403, "DEVICE_MISMATCH"))
        assertEquals(CheckinReason.OUT_OF_RANGE, reason(422, "OUT_OF_RANGE"))
        assertEquals(CheckinReason.OFFLINE, reason(null, null))
        // A known status with an unknown code gives no reason at all, which is not the same as
        // OFFLINE; OFFLINE comes from a missing status and code.
        assertEquals(null, reason(500, "SERVER_ERROR"))
    }

    @Test
    fun checkInLinksAreParsedFromEitherBaseAndOthersAreRefused() {
        launch()
        // The AppLinks instance is taken from the running app's Koin scope after the launch, so
        // its baseUrl is the one the app uses.
        val links = KoinGlobals.scope().get(KotlinClasses.kotlinClass(AppLinks::class.java), null) as AppLinks
        fun parse(text: String): String? {
            var found: String? = null
            // The callback records the token it is handed. If the callback is never called, parse
            // returns null.
            val onLink = object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? { found = p1 as String; return null } }
            ResumableTask(links, onLink, FlagState(false), FlagState(false), 1.toByte()).invoke(text)
            return found
        }
        // Surrounding spaces, an upper-case host, a trailing slash, a query and a fragment are all
        // tolerated. Only the segment after /a/ is kept, and the characters -_.~ pass inside it.
        assertEquals("qrAbc-_.~1", parse("  https://APP.example/a/qrAbc-_.~1/?x=1#top "))
        // A session/ segment before the token under the app's own base still yields only the last
        // segment.
        assertEquals("qrDef", parse(links.baseUrl + "/a/session/qrDef"))
        assertEquals(null, parse("https://other.example/a/qrAbc"))
        // A percent-encoded character is refused, as are another host and a token of 513
        // characters.
        assertEquals(null, parse("https://app.example/a/qr%20bad"))
        assertEquals(null, parse("https://app.example/a/" + "x".repeat(513)))
    }

    @Test
    fun refusedPermissionsLeaveTheCodeEntryAndRefuseTheLocationCheckIn() {
        launch()
        screens.signIn("student", "student123")
        // Permissions are denied only after sign-in, so the refusal is first met when the scanner
        // opens.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        screens.tap("Check in")
        val scanner = screens.screenWith("The camera is not allowed")
        assertTrue(scanner, "[Enter code]" in scanner)
        // With the camera refused, the scanner takes no frame, so show returns false.
        assertFalse(CameraDevice.show(qrLink()))
        // DB301's session needs the location: the teacher opens it, the student's check-in asks for it.
        val code = asTeacher("teacher", "POST", "attendance/sessions/1002/open")["code"]!!.jsonPrimitive.content
        screens.tap("Enter code")
        screens.screenWith("{Code: }")
        screens.view.type("Code", code)
        screens.screenWith("{Code: $code}")
        screens.tap("Check in")
        screens.screenWith("Location needed for check-in")
        // Continue goes on to ask for the location. Since the location is denied, the check-in
        // ends refused with the explanation checked below.
        screens.tap("Continue")
        val refused = screens.screenWith("Check-in was refused")
        assertTrue(refused, "To check in, the app needs your location once" in refused)
    }

    @Test
    fun aBoundAccountSendsADeviceChangeRequestAndAnUnboundOneRegistersThisPhone() {
        // This launch grants no permission, unlike launch().
        screens.launch()
        screens.signIn("student2", "student456")
        screens.tap("More")
        screens.tap("Register this phone")
        screens.screenWith("Your account is bound to another device.")
        screens.type("Reason for changing your device", "My old phone was lost")
        screens.tap("Send the device change request")
        screens.screenWith("Your device change is under review.")
        for (label in listOf("More", "Settings", "Profile", "Sign out")) screens.tap(label)
        screens.signIn("student", "student123")
        screens.tap("More")
        screens.tap("Register this phone")
        screens.screenWith("No device registered yet.")
        screens.tap("Register this phone")
        // Once the phone is registered, the note about the registered phone replaces the empty
        // state, so the old text must be gone.
        assertFalse(screens.screenWith("Attendance check-in works only from the phone registered").contains("No device registered yet."))
    }
}
