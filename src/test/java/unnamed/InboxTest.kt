/*
 * Drives notifications, announcements, notification preferences and push through ScreenDriver. All
 * tests share one lazily started PortalServer. Tests reach into the running app's Koin scope for
 * the Navigator and the InboxModel, so they can check routing and repository behaviour directly.
 * until polls the main looper and fails with the rendered screen if the condition never holds.
 * Every test runs after a launch. forgetKoin drains the looper, clears the Firebase property and
 * drops Koin, in that order.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import edu.branevia.gicitc.start.DeviceRunner
import org.junit.After
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.PortalServer

/** Notifications, announcements, their preferences and push, through the screens. */
@RunWith(DeviceRunner::class)
class InboxTest {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = ScreenDriver(server)

    @After
    fun forgetKoin() {
        // Pending main-thread work is run before Koin is dropped.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("firebase.appId")
        KoinGlobals.koinApplication = null
    }

    /**
     * The Navigator is looked up again on every read, so it is always the running app's.
     */
    private val navigator get() = koinGet(Navigator::class.java)

    /** Runs the main looper until [check] holds (background calls included). */
    private fun until(what: String, check: () -> Boolean) {
        // 200 rounds of 25 ms give about five seconds before the test fails and shows the screen.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        fail("no $what in:\n${screens.view.render()}")
    }

    @Test
    fun notificationsListWithUnreadBadgeMarkOneReadByOpeningItAndMarkAllRead() {
        screens.launch()
        screens.signIn("student", "student123")
        // The unread count is rendered under More.
        until("badge 2") { screens.view.render().contains("[More]\n2") }
        screens.tap("More")
        screens.screenWith("[Notification settings]")
        screens.tap("Notifications")
        screens.screenWith("Your ticket is ready.")
        // Opening one marks it read and routes its link.
        screens.tap("Live quiz started: UML quiz")
        // The course route carries no chapter, so its second value is null.
        until("course opened") { navigator.top == CourseDestination("software-engineering", null) }
        until("badge 1") { screens.view.render().contains("[More]\n1") }
        screens.controller.get().onBackPressed()
        screens.tap("Mark all as read")
        // A bullet marks an unread item, and the mark-all button goes once none are left.
        until("no unread") { "●" !in screens.view.render() && "[Mark all as read]" !in screens.view.render() }
        until("no badge") { screens.view.render().trimEnd().endsWith("[More]") }
    }

    @Test
    fun announcementsPinnedFirstAndTheDetail() {
        screens.launch()
        screens.signIn("student", "student123")
        screens.tap("More")
        screens.tap("Announcements")
        val list = screens.screenWith("Library opening hours extended")
        assertTrue(list.indexOf("Semester exams timetable published") < list.indexOf("Campus Wi-Fi maintenance"))
        assertTrue(list.contains("[Semester exams timetable published]\nPinned announcements"))
        // The pin icon's cached instance is the filled push pin.
        assertEquals("Filled.PushPin", PushPinIcon.cachedIcon.name)
        assertFalse(list.contains("Grades due Friday"))
        screens.tap("Library opening hours extended")
        screens.screenWith("The library stays open until 21:00 on weekdays.")
        // An intent carrying only a path still routes to announcement 4.
        screens.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("/announcements/4")))
        screens.screenWith("Wi-Fi is down on Saturday 07:00-10:00.")
    }

    @Test
    fun aGuestReadsTheAnnouncementsMeantForEveryone() {
        screens.launch()
        screens.open("/news/4")
        // A guest reads announcement 4 without being asked to sign in.
        assertFalse(screens.screenWith("Wi-Fi is down on Saturday 07:00-10:00.").contains("Sign-in required"))
        screens.open("/me/notifications")
        val list = screens.screenWith("[Library opening hours extended]")
        // A guest sees only the announcements meant for everyone: no private item and no
        // Notifications entry.
        assertFalse(list.contains("Grades due Friday") || list.contains("[Notifications]"))
    }

    @Test
    fun aChangedPreferenceIsSavedOnTheServer() {
        screens.launch()
        screens.signIn("student", "student123")
        screens.tap("More")
        screens.tap("Notification settings")
        screens.screenWith("[x] Events and tickets: By email")
        screens.tap("Events and tickets: By email")
        screens.screenWith("[ ] Events and tickets: By email")
        // Launching again reloads the preference from the server, so the unchecked box shows that
        // the change was saved there.
        screens.launch()
        screens.tap("More")
        screens.tap("Notification settings")
        assertTrue(screens.screenWith("Events and tickets: By email").contains("[ ] Events and tickets: By email"))
    }

    @Test
    fun aNotificationsLinkExtraOpensItsRouteAndReadsIt() {
        screens.launch()
        screens.signIn("teacher", "teacher123")
        val model = KoinGlobals.scope().get(KotlinClasses.kotlinClass(InboxModel::class.java), null) as InboxModel
        val unread = runBlocking { model.notifications.first { it.isNotEmpty() } }.first { !it.read }
        // The notification id is passed as a string extra next to its link.
        screens.controller.newIntent(Intent().putExtra("link", unread.link).putExtra("notificationId", unread.id.toString()))
        until("no badge") { screens.view.render().trimEnd().endsWith("[More]") }
        assertEquals(AnnouncementDestination(3), navigator.top)
    }

    @Test
    fun pageSyncReplacesOrAddsToTheCacheAndAMarkTheServerRefusesChangesNothing() {
        screens.launch()
        screens.signIn("student2", "student456")
        val model = KoinGlobals.scope().get(KotlinClasses.kotlinClass(InboxModel::class.java), null) as InboxModel
        val repository = model.repository
        runBlocking {
            // The first page sync takes the server's one notification.
            assertTrue(repository.checkNotifications())
            repository.insertNotification(NotificationItem(999, Instant.parse("2020-01-01T00:00:00Z"), title = "stale"))
            // Two notifications now: the server's plus the stale one added locally.
            assertEquals(2, model.notifications.first().size)
            // The first page replaces what the cache held; a later page adds to it.
            assertTrue(repository.checkNotifications())
            assertEquals(1, model.notifications.first().size)
            // Syncing since 1 adds nothing new, so the count stays at one.
            assertTrue(repository.checkNotificationsSince(1))
            assertEquals(1, model.notifications.first().size)
            // The server knows no notification 999, so the cache keeps the unread count.
            assertTrue(runCatching { repository.markNotificationRead(999) }.exceptionOrNull() is HttpException)
            assertEquals(1L, repository.observeUnreadCount().first())
        }
    }

    @Test
    fun withAFirebaseAppThePushTokenReachesTheServerAndSigningOutTakesItOff() {
        // Setting this property enables the push path for the launch that follows.
        System.setProperty("firebase.appId", "1:1234567890:android:gicitc")
        screens.launch()
        screens.signIn("student2", "student456")
        // Tokens registered from the app start with fcm-.
        until("push token on the server") { server.portal.pushTokensOf("student2").any { it.startsWith("fcm-") } }
        screens.tap("Sign out")
        until("push token taken off") { server.portal.pushTokensOf("student2").isEmpty() }
    }

    companion object {
        /**
         * The server starts at first use and then serves every test in the class.
         */
        private val server by lazy { PortalServer.start(0) }
    }
}
