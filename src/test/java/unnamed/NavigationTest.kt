/*
 * Drives MainActivity through links, the back button and the bottom tabs, then checks the
 * Navigator's back stack. Links arrive as ACTION_VIEW intents or as a link extra. Those the app
 * does not route show up as the intent it fires outside, read through ScreenDriver.openedOutside.
 * One lazily started server serves every test in the class, while each launch builds a fresh Koin
 * graph, so the navigator is fetched again on every read.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import edu.branevia.gicitc.MainActivity
import edu.branevia.gicitc.start.DeviceRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.PortalServer

/** Links routed through UriRouter as the start's `open` gives them, the back stack and the tabs. */
@RunWith(DeviceRunner::class)
class NavigationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = ScreenDriver(server)

    @After
    fun forgetKoin() {
        // A recomposition still queued runs before the looper is reset for the next test.
        shadowOf(Looper.getMainLooper()).idle()
        KoinGlobals.koinApplication = null
    }

    /**
     * A getter, not a stored value: each launch replaces the Koin graph, so the navigator must
     * come from the current one.
     */
    private val navigator get() = koinGet(Navigator::class.java)

    @Test
    fun eachRouteOfASignedInUserOpensItsDestination() {
        screens.launch()
        screens.signIn("student", "student123")
        // Plain paths, the server's base URL and another https host all route inside the app; the
        // query string is dropped and a second course segment becomes the section. Uri.parse reads
        // the leading double slash of the last entry as an authority, not a path.
        val routes = listOf(
            "/events/3" to EventDestination(3),
            server.baseUrl + "courses/SE401" to CourseDestination("SE401", null),
            "https://school.example/courses/SE401/intro?x=1" to CourseDestination("SE401", "intro"),
            "/news/5" to AnnouncementDestination(5),
            "/announcements" to InboxRoute(false),
            "/me/notifications" to InboxRoute(true),
            "/a/ABC-12" to ShortLinkDestination("ABC-12"),
            "/me/attendance" to MyAttendanceDestination,
            "/me/attendance/7" to CourseAttendance(7),
            "//resources/" to ResourcesDestination,
        )
        // Each link is opened over the previous one and only the top is checked, with the link as
        // the message so a failure names the route.
        for ((link, destination) in routes) {
            screens.open(link)
            assertEquals(link, destination, navigator.top)
        }
        // The teacher's attendance is a tab: the stack goes back to the home below it.
        screens.open("/teach/attendance")
        assertEquals(listOf(HomeDestination, TeachAttendanceDestination), navigator.backStack)
    }

    @Test
    fun unknownAndForeignLinksAndLiveQuizzesOpenOutsideTheApp() {
        screens.launch()
        screens.signIn("student", "student123")
        screens.open("/courses/SE401/slides.pdf")
        assertEquals("android.intent.action.VIEW " + server.baseUrl + "courses/SE401/slides.pdf", screens.openedOutside())
        screens.open("https://elsewhere.example/events/3")
        assertEquals("android.intent.action.VIEW https://elsewhere.example/events/3", screens.openedOutside())
        screens.open("/quizzes/live/71")
        assertEquals("android.intent.action.VIEW https://portal.example/quizzes/live/71", screens.openedOutside())
        // None of the three pushed anything, so the stack still holds only the home.
        assertEquals(listOf<Any>(HomeDestination), navigator.backStack)
    }

    @Test
    fun aVisitorSeesPublicLinksAndGetsTheSignInPromptForTheRest() {
        // The launch carries the link and a notificationId as extras rather than as intent data.
        screens.launch(Intent(app, MainActivity::class.java).putExtra("link", "/events/3").putExtra("notificationId", "42"))
        screens.screenWith("Khmer New Year Celebration")
        screens.open("/a/ABC")
        screens.screenWith("{Email: }")
        screens.controller.get().onBackPressed()
        assertFalse(screens.screenWith("Khmer New Year Celebration").contains("{Email: }"))
        screens.open("/me/attendance")
        screens.signIn("student", "student123")
        // After signing in at the attendance prompt, the stack holds the home and the event only,
        // with nothing above them.
        assertEquals(listOf(HomeDestination, EventDestination(3)), navigator.backStack)
        // A blank link extra must start nothing outside the app.
        screens.controller.newIntent(Intent().putExtra("link", "  "))
        assertNull(screens.openedOutside())
    }

    @Test
    fun aGuestHasTheBottomBarAndIsAskedToSignInOnlyWhereASessionIsNeeded() {
        screens.launch()
        screens.tap("Events")
        screens.screenWith("[GIC Hackathon]")
        screens.tap("More")
        screens.tap("Announcements")
        assertFalse(screens.screenWith("[Library opening hours extended]").contains("{Password: }"))
        screens.tap("Check in")
        screens.screenWith("{Password: }")
        screens.signIn("student", "student123")
        assertEquals(listOf(HomeDestination, MoreDestination, InboxRoute(false)), navigator.backStack)
        // Signed out again, the More tab shows no unread count: the cached notifications are not the guest's.
        screens.tap("Home")
        // Waits for an unread count of 2 under the More tab, so the sign-out below acts on loaded
        // notifications.
        screens.screenWith("[More]\n2")
        screens.tap("Sign out")
        screens.screenWith("{Password: }")
        // About a second of idles, each checking that nothing follows the More label, so a count
        // that comes back late still fails.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screens.view.render().trimEnd().endsWith("[More]"))
            Thread.sleep(25)
        }
    }

    @Test
    fun backPopsTheStackAndTabsSwitchTheDestinationAboveTheHome() {
        screens.launch()
        screens.signIn("student", "student123")
        screens.tap("Courses")
        screens.tap("More")
        assertEquals(listOf(HomeDestination, MoreDestination), navigator.backStack)
        screens.screenWith("Resources")
        screens.tap("Notifications")
        screens.controller.get().onBackPressed()
        assertEquals(listOf(HomeDestination, MoreDestination), navigator.backStack)
        screens.tap("Home")
        assertEquals(listOf<Any>(HomeDestination), navigator.backStack)
        screens.screenWith("Signed in as")
        screens.controller.get().onBackPressed()
        assertTrue(screens.controller.get().isFinishing)
    }

    companion object {
        private val server by lazy { PortalServer.start(0) }
    }
}
