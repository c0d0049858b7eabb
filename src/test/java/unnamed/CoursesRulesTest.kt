/*
 * Tests the course, download and search models below the screens. The network stack is built by
 * hand against a PortalServer: a token store in secure preferences, a refresher, the transport and
 * ApiRepository. View models are then driven directly. Each test signs in by storing the tokens
 * from a direct login call. It then polls with until, which idles the main looper between short
 * sleeps so that both Main-dispatched work and IO coroutines make progress. A system property
 * paces the server's file chunks so that progress and cancel can be observed; stop clears that
 * property and cancels the shared scope.
 */
package unnamed

import android.os.Looper
import edu.branevia.gicitc.start.DeviceRunner
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.PortalServer

/** The rules the courses jobs rest on: the course filter, download progress and cancel, search paging. */
@RunWith(DeviceRunner::class)
class CoursesRulesTest {
    private val server = PortalServer.start(0)
    /**
     * One SessionManager is shared by the transport and the refresher, so tokens stored by signIn
     * serve both.
     */
    private val tokens = SessionManager(SecureSharedPreferences(RuntimeEnvironment.getApplication()))
    private val network = NetworkModule(server.baseUrl, tokens, TokenRefresher(server.baseUrl, tokens))
    private val api = ApiRepository(network.transport, CoroutineContextHolder())
    /**
     * SupervisorJob keeps one failing child from cancelling the rest of the scope; stop cancels
     * the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() {
        server.stop()
        System.clearProperty("portal.fileChunkMillis")
        scope.cancel()
        KoinGlobals.koinApplication = null
    }

    /**
     * Storing the tokens from this login is what authenticates the later api calls.
     */
    private fun signIn(user: String, password: String) = runBlocking { tokens.storeTokens(network.service.login(user, password, "test-device")) }

    /** Runs the main looper until [done] holds (ten seconds at most). */
    private fun until(done: () -> Boolean) {
        // 400 rounds with 25 ms sleeps bound the wait to about ten seconds, not counting idle
        // time.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theFilterShowsMyCoursesOrTheCatalogueMatchingTheText() {
        signIn("teacher2", "teacher456")
        val repository = CourseRepository(api)
        val filtered = CourseFilter(repository)
        val courses = CourseViewModel(repository, filtered)
        var shown: List<*> = emptyList<Any>()
        // Collection runs on Main.immediate, so shown is only updated when the main looper is
        // idled in until.
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { courses.filteredState.collect { shown = it as List<*> } }
        // The test waits for the first refresh to end before it fetches, so the list it then reads
        // comes from the fetch.
        until { !(courses.uiState.value as CourseUiState).refreshing }
        courses.fetch({ Unit }, { Unit })
        // teacher2's own courses are just NW302. select(1) switches to the catalogue of three
        // courses, and the text SQL narrows that to DB301.
        until { (shown.singleOrNull() as CourseCard?)?.code == "NW302" }
        filtered.select(1)
        until { shown.size == 3 }
        filtered.text.value = "SQL"
        until { shown.map { (it as CourseCard).code } == listOf("DB301") }
        collecting.cancel()
        courses.clear()
    }

    @Test
    fun aDownloadReportsItsProgressAndFinishesAsAFile() {
        signIn("student", "student123")
        // 50 ms per chunk spreads the 65536-byte file over several reads, so progress can take
        // more than one value.
        System.setProperty("portal.fileChunkMillis", "50")
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "downloads")
        val downloads = DownloadsModel(Downloader(api, dir, UrlBuilder { server.baseUrl + it }), scope)
        val seen = ArrayList<Int>()
        // Only progress entries with a known percentage are kept; null percentages are dropped by
        // mapNotNullTo.
        val watching = scope.launch { downloads.activeDownloads.collect { active -> (active as Map<*, *>).values.mapNotNullTo(seen) { (it as LoadProgress).percent() } } }
        downloads.downloadChapter("software-engineering", Chapter(1, "Requirements", "files/courses/se401/ch1.pdf"))
        until { downloads.finished.value.isNotEmpty() && downloads.active().isEmpty() }
        watching.cancel()
        assertEquals(65536L, File(dir, "ch1.pdf").length())
        // Progress must take at least two values and never go down.
        assertTrue("progress rose: $seen", seen.distinct().size > 1 && seen == seen.sorted())
    }

    @Test
    fun aCancelledDownloadLeavesNoFile() {
        signIn("student", "student123")
        // 300 ms chunks leave time to cancel after the first read and before the end.
        System.setProperty("portal.fileChunkMillis", "300")
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "downloads")
        val downloads = DownloadsModel(Downloader(api, dir, UrlBuilder { server.baseUrl + it }), scope)
        downloads.downloadMaterial("software-engineering", Material(501, "Project brief", "project-brief.pdf"))
        // The wait lasts until some bytes have been read, so the cancel hits a download in flight.
        // Downloads are keyed by kind and id, here material:501.
        until { (downloads.active()["material:501"]?.read ?: 0) > 0 }
        downloads.cancel("material:501")
        // 700 ms covers more than two chunk periods for the cancel to settle.
        Thread.sleep(700)
        assertTrue(downloads.active().isEmpty() && downloads.finished.value.isEmpty())
        // Neither the finished file nor its .part partial may remain.
        assertFalse(File(dir, "project-brief.pdf").exists() || File(dir, "project-brief.pdf.part").exists())
    }

    @Test
    fun searchPagesTenAtATimeAndSendsNoShortQuery() {
        signIn("student", "student123")
        val search = SearchViewModel(api, scope)
        // " e " is one character once trimmed, so the result is marked too short at once, with no
        // hits.
        search.search(" e ", null)
        assertTrue(search.results.value!!.tooShort && search.results.value!!.hits.isEmpty())
        search.search("an", null)
        until { search.results.value?.loading == false }
        val first = search.results.value!!
        assertEquals(SearchViewModel.PAGE_SIZE, first.hits.size)
        assertTrue(first.total > first.hits.size)
        // More pages are loaded until hasMore is false, and each round waits for the hit count to
        // grow past its count before the load.
        while (search.results.value!!.hasMore()) {
            val before = search.results.value!!.hits.size
            search.loadMore()
            until { search.results.value!!.let { !it.loading && it.hits.size > before } }
        }
        assertEquals(first.total, search.results.value!!.hits.size)
        // The first page stays first and unchanged after the later pages are appended.
        assertEquals(first.hits.map { it.url }, search.results.value!!.hits.take(SearchViewModel.PAGE_SIZE).map { it.url })
    }
}
