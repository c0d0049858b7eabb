package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import edu.branevia.gicitc.MainActivity
import edu.branevia.gicitc.start.DeviceRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.PortalServer

/** Links routed through UriRouter as the start's `open` gives them, the back stack and the tabs. */
@RunWith(DeviceRunner::class)
class NavigationTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun forgetKoin() {
        // A recomposition still queued runs before the looper is reset for the next test.
        shadowOf(Looper.getMainLooper()).idle()
        KoinGlobals.koinApplication = null
    }

    private fun launch(intent: Intent? = null) {
        System.setProperty("portal.baseUrl", server.baseUrl)
        KoinGlobals.koinApplication = null
        app.onCreate()
        controller = (if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent)).setup()
    }

    private val view get() = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AppComposeView

    private val navigator get() = KoinGlobals.scope().get(KotlinClasses.kotlinClass(Navigator::class.java), null) as Navigator

    private fun screenWith(text: String): String {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text in view.render()) return view.render()
            Thread.sleep(25)
        }
        fail("no \"$text\" in:\n${view.render()}")
        throw AssertionError()
    }

    private fun signIn() {
        screenWith("Sign in")
        view.type("Email", "student")
        view.type("Password", "student123")
        view.click("Sign in")
        screenWith("[More]")
    }

    private fun open(link: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The link the app opened outside itself, waiting for background work. */
    private fun openedOutside(): String? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it.action + " " + it.dataString }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun eachRouteOfASignedInUserOpensItsDestination() {
        launch()
        signIn()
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
        for ((link, destination) in routes) {
            open(link)
            assertEquals(link, destination, navigator.top)
        }
        // The teacher's attendance is a tab: the stack goes back to the home below it.
        open("/teach/attendance")
        assertEquals(listOf(HomeDestination, TeachAttendanceDestination), navigator.backStack)
    }

    @Test
    fun unknownAndForeignLinksAndLiveQuizzesOpenOutsideTheApp() {
        launch()
        signIn()
        open("/courses/SE401/slides.pdf")
        assertEquals("android.intent.action.VIEW " + server.baseUrl + "courses/SE401/slides.pdf", openedOutside())
        open("https://elsewhere.example/events/3")
        assertEquals("android.intent.action.VIEW https://elsewhere.example/events/3", openedOutside())
        open("/quizzes/live/71")
        assertEquals("android.intent.action.VIEW https://portal.example/quizzes/live/71", openedOutside())
        assertEquals(listOf<Any>(HomeDestination), navigator.backStack)
    }

    @Test
    fun aVisitorSeesPublicLinksAndGetsTheSignInPromptForTheRest() {
        launch(Intent(app, MainActivity::class.java).putExtra("link", "/events/3").putExtra("notificationId", "42"))
        screenWith("Khmer New Year Celebration")
        open("/a/ABC")
        screenWith("{Email: }")
        controller.get().onBackPressed()
        assertFalse(screenWith("Khmer New Year Celebration").contains("{Email: }"))
        open("/me/attendance")
        signIn()
        assertEquals(listOf(HomeDestination, EventDestination(3)), navigator.backStack)
        controller.newIntent(Intent().putExtra("link", "  "))
        assertNull(openedOutside())
    }

    @Test
    fun backPopsTheStackAndTabsSwitchTheDestinationAboveTheHome() {
        launch()
        signIn()
        view.click("Courses")
        view.click("More")
        assertEquals(listOf(HomeDestination, MoreDestination), navigator.backStack)
        screenWith("Resources")
        view.click("Notifications")
        controller.get().onBackPressed()
        assertEquals(listOf(HomeDestination, MoreDestination), navigator.backStack)
        view.click("Home")
        assertEquals(listOf<Any>(HomeDestination), navigator.backStack)
        screenWith("Signed in as")
        controller.get().onBackPressed()
        assertTrue(controller.get().isFinishing)
    }

    companion object {
        private val server by lazy { PortalServer.start(0) }
    }
}
