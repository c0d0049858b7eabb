/*
 * Tests the events screens through ScreenDriver, and tests EventRepository directly over a
 * PortalServer and a local database Store. The screen tests launch, sign in and tap, reading the
 * text that ScreenDriver renders. The repository tests build the network stack by hand and sign in
 * by storing tokens. They then check that the cache survives a stopped server, drops a detail the
 * server answers 404 for, and stores boolean flags as booleans. stop finishes the driver before
 * stopping the server.
 */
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
import android.content.Intent
import android.provider.CalendarContract
import kotlinx.serialization.descriptors.PrimitiveKind
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.PortalServer

/** Events: the screens as the start drives them, and the repository over the portal server stand-in and the local cache. */
@RunWith(DeviceRunner::class)
class EventsTest {
    private val server = PortalServer.start(0)
    private val tokens = SessionManager(SecureSharedPreferences(RuntimeEnvironment.getApplication()))
    private val network = NetworkModule(server.baseUrl, tokens, TokenRefresher(server.baseUrl, tokens))
    private val api = ApiRepository(network.transport, CoroutineContextHolder())
    /**
     * The Store wraps a local database opened on the Robolectric application and holds the event
     * cache that the repository reads and writes.
     */
    private val store = Store(LocalDatabase.open(RuntimeEnvironment.getApplication()))
    private val repository = EventRepository(api, store)
    private val driver = ScreenDriver(server)

    @After
    fun stop() {
        driver.finish()
        server.stop()
    }

    @Test
    fun theListShowsAllEventsOrMineFilteredByCategory() {
        driver.launch()
        driver.signIn("student", "student123")
        driver.tap("Events")
        // Brackets in the rendered text mark tappable items, here the event cards.
        val all = driver.screenWith("[Khmer New Year Celebration]")
        assertTrue(listOf("[Football Friendly]", "[GIC Hackathon]", "[Intro to Robotics Workshop]").all { it in all })
        driver.tap("My events")
        val mine = driver.screenWith("[Guest Lecture: Cloud Computing]")
        // My events holds the Football Friendly but not the Hackathon.
        assertTrue("[Football Friendly]" in mine && "[GIC Hackathon]" !in mine)
        driver.tap("Events")
        driver.tap("Workshop")
        // [x] marks the selected Workshop category, which keeps only workshops.
        val workshops = driver.screenWith("[x] Workshop")
        assertTrue("[Intro to Robotics Workshop]" in workshops && "[GIC Hackathon]" !in workshops)
    }

    @Test
    fun theCalendarPutsADotOnEachDayAnEventSpansAndListsItUnderThatDate() {
        driver.launch()
        driver.signIn("student", "student123")
        driver.tap("Events")
        driver.screenWith("[GIC Hackathon]")
        driver.tap("CalendarMonth")
        // The seed's events start 10 days ago and 1, 3, 5, 10 (the hackathon, to day 12) and 120 (to 121) days on.
        val today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Phnom_Penh"))
        // The hackathon's second day is 11 days on. If today is the 25th of a 30-day month, that
        // day is the 6th of the next month, so the calendar is moved on with >.
        val hackathonDay2 = today.plusDays(11)
        if (hackathonDay2.month != today.month) driver.tap(">")
        // Only the dotted days that fall in the shown month are expected.
        val dotted = listOf(-10L, 1, 3, 5, 10, 11, 12, 120, 121).map(today::plusDays).filter { it.month == hackathonDay2.month }
        val calendar = driver.screenWith("[<]")
        val monthName = hackathonDay2.month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH)
        assertTrue(calendar.contains("[<]\n$monthName ${hackathonDay2.year}\n[>]"))
        // Each dotted day renders as [n] followed by a line holding a bullet, and the day numbers
        // must come in the expected order.
        assertEquals(dotted.map { it.dayOfMonth }, Regex("\\[(\\d+)]\n  •").findAll(calendar).map { it.groupValues[1].toInt() }.toList())
        driver.tap(hackathonDay2.dayOfMonth.toString())
        val month = hackathonDay2.month.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH)
        // The list under the chosen date shows the day and short month before the event card.
        assertTrue(driver.screenWith("[GIC Hackathon]").contains("\n${hackathonDay2.dayOfMonth}\n$month\n[GIC Hackathon]"))
    }

    /** Signed in as student, the app in Khmer, the detail of event 5 (registered, with a ticket). */
    private fun openEventFiveInKhmer() {
        driver.launch()
        driver.signIn("student", "student123")
        driver.tap("More")
        driver.tap("Settings")
        // Choosing Khmer makes the following detail render its dates in Khmer.
        driver.tap("ខ្មែរ (Khmer)")
        driver.open("/events/5")
    }

    @Test
    fun theDetailShowsItsDatesInTheAppsLanguageItsRegistrationAndItsLink() {
        openEventFiveInKhmer()
        // The time range is written in Khmer numerals.
        val detail = driver.screenWith("ម៉ោង ០៩:០០ – ១០:៣០")
        assertTrue(detail.contains("Guest Lecture: Cloud Computing\nសិក្ខាសាលា\nបានចុះឈ្មោះ") && detail.contains("[សំបុត្ររបស់ខ្ញុំ]"))
        driver.tap("បើកគេហទំព័រ")
        assertEquals("android.intent.action.VIEW https://meet.example/cloud-talk", driver.openedOutside())
    }

    @Test
    fun aVisitorIsAskedToSignInThenRegistersGettingAPlaceOrTheWaitlistAndCancels() {
        driver.launch()
        driver.open("/events/2")
        driver.tap("Sign in")
        driver.signIn("student", "student123")
        driver.tap("Register")
        // Event 2 gives this student the first waitlist place rather than a seat.
        assertTrue(driver.screenWith("[Cancel my registration]\n").contains("Waitlisted #1"))
        driver.tap("Cancel my registration")
        driver.screenWith("[Register]")
        driver.open("/events/1")
        driver.tap("Register")
        assertTrue(driver.screenWith("[My ticket]").contains("Tech Career Fair 2026\nOther\nRegistered"))
    }

    private fun signIn() = runBlocking { tokens.storeTokens(network.service.login("student", "student123", "test-device")) }

    @Suppress("UNCHECKED_CAST")
    private fun cachedEvents() = runBlocking { repository.observeEvents().first() as List<EventSummary> }

    @Test
    fun theCachedListStaysWhenTheServerStops() = runBlocking {
        signIn()
        // The first refresh fills the cache. After the server stops, the second refresh must throw
        // HttpException and leave the six cached events in their order.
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
        // Event 99 exists only in the cache, never on the server.
        val gone = EventSummary(99, "Gone", startsAt = kotlin.time.Clock.System.now(), endsAt = kotlin.time.Clock.System.now())
        // The cached list plus event 99 is written in one database transaction.
        store.db.transaction(ListSaver(repository, cachedEvents() + gone, 1))
        assertTrue(cachedEvents().any { it.id == 99L })
        try {
            repository.fetchEventDetail(99)
            fail("the server answered")
        } catch (e: HttpException) {
            // The server answers 404 for the unknown event.
            assertEquals(404, e.statusCode)
        }
        // Six events are left, because the 404 dropped event 99 from the cache.
        assertEquals(6, cachedEvents().size)
    }

    @Test
    fun addToMyCalendarHandsTheEventToTheCalendarAppOrSaysThePhoneHasNone() {
        driver.launch()
        driver.signIn("student", "student123")
        driver.open("/events/5")
        driver.tap("Add to my calendar")
        // The intent the app tried to start is taken from the shadow application.
        val insert = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT + " " + CalendarContract.Events.CONTENT_URI, insert.action + " " + insert.dataString)
        assertEquals("Guest Lecture: Cloud Computing", insert.getStringExtra(CalendarContract.Events.TITLE))
        // The event's end is 90 minutes after its start.
        assertEquals(90 * 60_000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) - insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertTrue("No calendar app found on this phone." !in driver.view.render())
        // A phone with no calendar app: nothing takes the intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        driver.tap("Add to my calendar")
        driver.screenWith("No calendar app found on this phone.")
    }

    @Test
    fun theTicketScreenLoadsTheServersTicketAndOffersToCreateOneOnlyWhenItHasNone() {
        driver.launch()
        driver.signIn("student", "student123")
        driver.open("/events/5")
        driver.tap("My ticket")
        // A ticket already exists, so the option to create one is not offered.
        assertTrue("[My ticket +]" !in driver.screenWith("Ticket code: TKT-5-"))
        driver.tap("Delete the ticket")
        // After the delete, My ticket + offers to create a new ticket.
        driver.tap("My ticket +")
        driver.screenWith("Ticket code: TKT-5-")
    }

    @Test
    fun theTicketShowsItsCodeAsAQrCodeInTheAppsLanguage() {
        openEventFiveInKhmer()
        driver.tap("សំបុត្ររបស់ខ្ញុំ")
        val screen = driver.screenWith("[លុបសំបុត្រ]")
        // The QR drawn on screen must decode to the ticket code shown in the text.
        assertEquals(Regex("(TKT-5-\\d+)").find(screen)!!.groupValues[1], QrReader.onScreen(screen))
    }

    @Test
    fun aCachedDetailKeepsItsFlagsAsBooleans() = runBlocking {
        signIn()
        repository.fetchEventDetail(3)
        val descriptor = EventDetail.serializer().descriptor
        // The serializer's descriptor declares its elements 6, 12 and 13 as BOOLEAN.
        assertEquals(listOf(PrimitiveKind.BOOLEAN, PrimitiveKind.BOOLEAN, PrimitiveKind.BOOLEAN), listOf(6, 12, 13).map { descriptor.getElementDescriptor(it).kind })
        // The stored payload of event 3 is read straight from SQL, not through the repository.
        val rows = store.db.eventQueries.driver.executeQuery("SELECT payload FROM event_detail WHERE id = 3", QueryLambda(6), null)
        val cached = store.decode(EventDetail.serializer(), rows.single() as String) as EventDetail
        // Decoding the cached payload gives the three flags back as true, false and false.
        assertEquals(listOf(true, false, false), listOf(cached.allDay, cached.registrationRequired, cached.registrationOpen))
    }
}
