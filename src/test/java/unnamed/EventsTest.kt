package unnamed

import edu.branevia.gicitc.start.DeviceRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.PortalServer

/** Events: the repository over the portal server stand-in and the local cache. */
@RunWith(DeviceRunner::class)
class EventsTest {
    private val server = PortalServer.start(0)
    private val tokens = SessionManager(SecureSharedPreferences(RuntimeEnvironment.getApplication()))
    private val network = NetworkModule(server.baseUrl, tokens, TokenRefresher(server.baseUrl, tokens))
    private val api = ApiRepository(network.transport, CoroutineContextHolder())
    private val store = Store(LocalDatabase.open(RuntimeEnvironment.getApplication()))
    private val repository = EventRepository(api, store)

    @After
    fun stop() {
        server.stop()
        KoinGlobals.koinApplication = null
    }

    private fun signIn() = runBlocking { tokens.storeTokens(network.service.login("student", "student123", "test-device")) }

    @Suppress("UNCHECKED_CAST")
    private fun cachedEvents() = runBlocking { repository.observeEvents().first() as List<EventSummary> }

    @Test
    fun theCachedListStaysWhenTheServerStops() = runBlocking {
        signIn()
        repository.refreshEvents()
        server.stop()
        try {
            repository.refreshEvents()
            fail("the server answered")
        } catch (e: HttpException) {
        }
        assertEquals(listOf(6L, 5L, 2L, 1L, 4L, 3L), cachedEvents().map { it.id })
    }

    @Test
    fun aDetailTheServerNoLongerHasLeavesTheCache() = runBlocking {
        signIn()
        repository.refreshEvents()
        val gone = EventSummary(99, "Gone", startsAt = kotlin.time.Clock.System.now(), endsAt = kotlin.time.Clock.System.now())
        store.db.transaction(ListSaver(repository, cachedEvents() + gone, 1))
        assertTrue(cachedEvents().any { it.id == 99L })
        try {
            repository.fetchEventDetail(99)
            fail("the server answered")
        } catch (e: HttpException) {
            assertEquals(404, e.statusCode)
        }
        assertEquals(6, cachedEvents().size)
    }
}
