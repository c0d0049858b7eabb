package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import edu.branevia.gicitc.MainActivity
import edu.branevia.gicitc.start.DeviceRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.PortalServer

/** Courses, a course's attendance and quiz, downloads, resources and pages, search and links, through the screens. */
@RunWith(DeviceRunner::class)
class CoursesTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun forgetKoin() {
        KoinGlobals.koinApplication = null
    }

    /** Starts the app against the portal server and signs in. */
    private fun launchAs(user: String, password: String) {
        System.setProperty("portal.baseUrl", server.baseUrl)
        KoinGlobals.koinApplication = null
        app.onCreate()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        view.type("Email", user)
        view.type("Password", password)
        assertTrue(view.click("Sign in"))
        screenWith("[" + t("nav_more") + "]")
    }

    private val view get() = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AppComposeView

    private fun t(key: String) = StringKeys.text(RuntimeEnvironment.getApplication(), key)

    /** The screen once it shows [text], background calls included. */
    private fun screenWith(text: String): String {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text in view.render()) return view.render()
            Thread.sleep(25)
        }
        fail("no \"$text\" in:\n${view.render()}")
        throw AssertionError()
    }

    private fun tap(label: String) {
        screenWith(label)
        assertTrue("no $label", view.click(label))
    }

    private fun open(link: String) = controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /** The link the app last opened outside itself. */
    private fun openedOutside() = shadowOf(app).nextStartedActivity?.data?.toString()

    @Test
    fun myCoursesAndTheCatalogueTabsFilterAndOpenACourse() {
        launchAs("teacher2", "teacher456")
        tap(t("nav_courses"))
        val mine = screenWith("NW302 Computer Networks")
        assertTrue(mine.contains("[x] " + t("courses_mine")) && !mine.contains("SE401"))
        tap(t("courses_catalogue"))
        screenWith("SE401 Software Engineering")
        view.type(t("search_hint"), "data")
        assertFalse(screenWith("DB301 Database Systems").contains("SE401"))
        tap("DB301 Database Systems")
        val detail = screenWith("Sample database")
        assertTrue(detail.contains("The relational model") && !detail.contains(t("profile_role_teacher")))
    }

    @Test
    fun aCoursesAttendanceAndALiveQuizJoinedFromTheCourse() {
        launchAs("student", "student123")
        open("/courses/software-engineering")
        screenWith("Design and UML")
        tap(t("nav_attendance"))
        assertTrue(screenWith("I4-GIC-A").contains("50% (2)"))
        controller.get().onBackPressed()
        open("/courses/software-engineering/2")
        tap(t("chapter_quiz"))
        screenWith("UML quiz")
        tap(t("home_live_quiz_join"))
        repeat(100) { if (shadowOf(app).peekNextStartedActivity() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertEquals("https://portal.example/quizzes/live/71", openedOutside())
    }

    @Test
    fun aChapterPdfDownloadsToAppStorageAndOpens() {
        launchAs("student", "student123")
        open("/courses/software-engineering/1")
        tap("Requirements")
        tap(t("chapter_pdf_open"))
        val file = File(app.filesDir, "downloads/ch1.pdf")
        assertEquals(Uri.fromFile(file).toString(), openedOutside())
        assertEquals(65536L, file.length())
    }

    @Test
    fun theResourcesListAndACmsPage() {
        launchAs("student", "student123")
        tap(t("nav_more"))
        tap(t("resources_title"))
        val resources = screenWith("Student handbook")
        assertFalse(resources.contains("Teaching staff guide"))
        tap(t("nav_more"))
        tap(t("privacy_title"))
        screenWith("We keep your attendance and account data for your studies only.")
    }

    @Test
    fun searchShowsTypedResultsByPagesAndOpensOne() {
        launchAs("student", "student123")
        tap(t("nav_more"))
        tap(t("search_title"))
        screenWith("{" + t("search_hint"))
        view.type(t("search_hint"), "an")
        screenWith(t("search_hint") + ": an")
        assertTrue(view.click(t("search_title")))
        tap(t("inbox_load_more"))
        screenWith("Privacy policy")
        tap("SE401 Software Engineering")
        screenWith("Requirements, design, testing and delivery of software in teams.")
    }

    @Test
    fun courseLinksOpenTheirScreensAndADottedItemOpensOutside() {
        launchAs("student", "student123")
        open("/courses/databases/2")
        val chapter = screenWith("SQL")
        assertFalse(chapter.contains("The relational model"))
        open("/resources")
        screenWith("Academic calendar 2026-2027")
        open("/courses/databases/notes.pdf")
        screenWith("Academic calendar 2026-2027")
        assertEquals(server.baseUrl + "courses/databases/notes.pdf", openedOutside())
    }

    companion object {
        private val server by lazy { PortalServer.start(0) }

    }
}
