/*
 * Drives the course screens, course attendance, quiz joining, downloads, resources, search and
 * course links through ScreenDriver. All tests share one PortalServer held lazily in the companion
 * object. Labels come from the app's string table through t, so the taps and assertions follow the
 * app's own wording. Every test begins with launchAs. Anything handed to another app is read back
 * with openedOutside as the action followed by the data.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import edu.branevia.gicitc.start.DeviceRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.PortalServer

/** Courses, a course's attendance and quiz, downloads, resources and pages, search and links, through the screens. */
@RunWith(DeviceRunner::class)
class CoursesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = ScreenDriver(server)

    @After
    fun forgetKoin() {
        // Only Koin is reset between tests; the class-wide server keeps running.
        KoinGlobals.koinApplication = null
    }

    /** Starts the app against the portal server and signs in. */
    private fun launchAs(user: String, password: String) {
        screens.launch()
        screens.signIn(user, password)
    }

    private fun t(key: String) = StringKeys.text(RuntimeEnvironment.getApplication(), key)

    @Test
    fun myCoursesAndTheCatalogueTabsFilterAndOpenACourse() {
        launchAs("teacher2", "teacher456")
        screens.tap(t("nav_courses"))
        val mine = screens.screenWith("NW302 Computer Networks")
        // [x] marks the selected tab. teacher2's own list lacks SE401, which appears only in the
        // catalogue.
        assertTrue(mine.contains("[x] " + t("courses_mine")) && !mine.contains("SE401"))
        screens.tap(t("courses_catalogue"))
        screens.screenWith("SE401 Software Engineering")
        // Typing data into the catalogue's search field keeps DB301 and drops SE401.
        screens.view.type(t("search_hint"), "data")
        assertFalse(screens.screenWith("DB301 Database Systems").contains("SE401"))
        screens.tap("DB301 Database Systems")
        val detail = screens.screenWith("Sample database")
        // The course detail shows chapter content but not the teacher role label.
        assertTrue(detail.contains("The relational model") && !detail.contains(t("profile_role_teacher")))
    }

    @Test
    fun aCoursesAttendanceAndALiveQuizJoinedFromTheCourse() {
        launchAs("student", "student123")
        screens.open("/courses/software-engineering")
        screens.screenWith("Design and UML")
        screens.tap(t("nav_attendance"))
        // One present out of two counted sessions is shown as 50%.
        assertTrue(screens.screenWith("I4-GIC-A").contains("Attendance: 50%\nPresent 1 · Late 0 · Absent 1 · Excused 0"))
        screens.controller.get().onBackPressed()
        screens.open("/courses/software-engineering/2")
        screens.tap(t("chapter_quiz"))
        screens.screenWith("UML quiz")
        screens.tap(t("home_live_quiz_join"))
        // Polls up to 100 times, idling the looper until an activity start has been recorded.
        repeat(100) { if (shadowOf(app).peekNextStartedActivity() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertEquals("android.intent.action.VIEW https://portal.example/quizzes/live/71", screens.openedOutside())
    }

    @Test
    fun onMobileDataAChapterPdfDownloadsWhenAskedOrAtOnceWithTheSwitchOnToAppStorageAndOpens() {
        launchAs("student", "student123")
        screens.open("/courses/software-engineering/1")
        screens.tap("Requirements")
        // On mobile data the download waits for consent: the prompt shows and no percentage
        // appears yet.
        assertFalse(screens.screenWith(t("download_mobile_data")).contains("%"))
        screens.tap(t("download_anyway"))
        screens.tap(t("chapter_pdf_open"))
        val file = File(app.filesDir, "downloads/ch1.pdf")
        // The opened file is the one saved under the app's files directory, handed out as a file
        // URI.
        assertEquals("android.intent.action.VIEW " + Uri.fromFile(file).toString(), screens.openedOutside())
        assertEquals(65536L, file.length())
        screens.tap(t("nav_more"))
        screens.tap(t("settings_title"))
        // Turning this setting on lets the next download start without asking.
        screens.tap(t("settings_mobile_data"))
        screens.open("/courses/software-engineering/2")
        screens.tap("Design and UML")
        // With the setting on, a percentage appears and the mobile-data prompt does not.
        assertFalse(screens.screenWith("%").contains(t("download_mobile_data")))
    }

    @Test
    fun theResourcesListAndACmsPage() {
        launchAs("student", "student123")
        screens.tap(t("nav_more"))
        screens.tap(t("resources_title"))
        val resources = screens.screenWith("Student handbook")
        // A guide meant for teaching staff is absent from the student's resource list.
        assertFalse(resources.contains("Teaching staff guide"))
        screens.tap(t("nav_more"))
        screens.tap(t("privacy_title"))
        screens.screenWith("We keep your attendance and account data for your studies only.")
    }

    @Test
    fun searchShowsTypedResultsByPagesAndOpensOne() {
        launchAs("student", "student123")
        screens.tap(t("nav_more"))
        screens.tap(t("search_title"))
        screens.screenWith("{" + t("search_hint"))
        screens.view.type(t("search_hint"), "an")
        screens.screenWith(t("search_hint") + ": an")
        // The search button's label comes from the string table through ComposableRenderer.
        screens.tap("Search")
        // Load more brings in the second page of hits, which holds the privacy policy entry.
        screens.tap(t("inbox_load_more"))
        screens.screenWith("Privacy policy")
        screens.tap("SE401 Software Engineering")
        screens.screenWith("Requirements, design, testing and delivery of software in teams.")
    }

    @Test
    fun courseLinksOpenTheirScreensAndADottedItemOpensOutside() {
        launchAs("student", "student123")
        screens.open("/courses/databases/2")
        val chapter = screens.screenWith("SQL")
        // Chapter 2 of databases shows only its own content, not chapter 1's.
        assertFalse(chapter.contains("The relational model"))
        screens.open("/resources")
        screens.screenWith("Academic calendar 2026-2027")
        // A last segment with a dot is not routed inside the app. The screen stays on resources
        // while the link goes out against the server base.
        screens.open("/courses/databases/notes.pdf")
        screens.screenWith("Academic calendar 2026-2027")
        assertEquals("android.intent.action.VIEW " + server.baseUrl + "courses/databases/notes.pdf", screens.openedOutside())
    }

    companion object {
        /**
         * The server starts at first use and then serves every test in the class.
         */
        private val server by lazy { PortalServer.start(0) }

    }
}
