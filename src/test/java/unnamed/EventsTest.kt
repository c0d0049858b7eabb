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
import android.os.Looper
import kotlinx.serialization.descriptors.PrimitiveKind
import org.koin.core.parameter.parametersOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    /** The app as a process start makes it, signed in as [user]; its Koin gives the view models. */
    private fun appSignedIn(user: String, password: String) {
        System.setProperty("portal.baseUrl", server.baseUrl)
        KoinGlobals.koinApplication = null
        RuntimeEnvironment.getApplication().onCreate()
        runBlocking { koin(AuthSessionManager::class.java).authenticate(user, password) }
    }

    private fun <T : Any> koin(type: Class<T>, vararg params: Any): T =
        type.cast(KoinGlobals.scope().koin.get(type.kotlin, null) { parametersOf(*params) })

    private fun until(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("never")
    }

    @Test
    fun registeringGivesAPlaceOrTheWaitlistAndCancellingFreesIt() {
        appSignedIn("student", "student123")
        val open = koin(EventViewModel::class.java, 1L)
        until { open.detail.value.data != null }
        open.register()
        until { open.detail.value.data?.myStatus == RegistrationStatus.REGISTERED && !open.actionState.value.busy }
        open.cancel()
        until { open.detail.value.data?.myStatus == null && !open.actionState.value.busy }
        val full = koin(EventViewModel::class.java, 2L)
        full.register()
        until { full.detail.value.data?.myStatus == RegistrationStatus.WAITLISTED && !full.actionState.value.busy }
        assertEquals(1, full.detail.value.data?.waitlistPosition)
        full.register()
        until { full.actionState.value.error != null }
        assertEquals(409, (full.actionState.value.error as HttpException).statusCode)
    }

    @Test
    fun aTicketIsCreatedShownRefreshedAndDeleted() {
        appSignedIn("student", "student123")
        val record = koin(TicketRecord::class.java, 5L)
        record.create()
        until { record.ticket.value != null }
        val code = record.ticket.value!!.code
        record.refresh()
        until { !record.actionState.value.busy }
        assertEquals(code, record.ticket.value!!.code)
        record.delete()
        until { record.ticket.value == null }
        record.refresh()
        until { record.actionState.value.error != null }
        assertEquals(404, (record.actionState.value.error as HttpException).statusCode)
    }

    @Test
    fun aCachedDetailKeepsItsFlagsAsBooleans() = runBlocking {
        signIn()
        repository.fetchEventDetail(3)
        val descriptor = EventDetail.serializer().descriptor
        assertEquals(listOf(PrimitiveKind.BOOLEAN, PrimitiveKind.BOOLEAN, PrimitiveKind.BOOLEAN), listOf(6, 12, 13).map { descriptor.getElementDescriptor(it).kind })
        val rows = store.db.eventQueries.driver.executeQuery("SELECT payload FROM event_detail WHERE id = 3", QueryLambda(6), null)
        val cached = store.decode(EventDetail.serializer(), rows.single() as String) as EventDetail
        assertEquals(listOf(true, false, false), listOf(cached.allDay, cached.registrationRequired, cached.registrationOpen))
    }
}
