package unnamed

import android.os.Looper
import android.view.ViewGroup
import edu.branevia.gicitc.MainActivity
import edu.branevia.gicitc.start.DeviceRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.PortalServer

/** Notifications, announcements, their preferences and push, through the screens. */
@RunWith(DeviceRunner::class)
class InboxTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun forgetKoin() {
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("firebase.appId")
        KoinGlobals.koinApplication = null
    }

    private fun launch() {
        System.setProperty("portal.baseUrl", server.baseUrl)
        KoinGlobals.koinApplication = null
        app.onCreate()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private val view get() = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AppComposeView

    /** Runs the main looper until [check] holds (background calls included). */
    private fun until(what: String, check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        fail("no $what in:\n${view.render()}")
    }

    private fun screenWith(text: String): String {
        until("\"$text\"") { text in view.render() }
        return view.render()
    }

    private fun signIn(user: String, password: String) {
        screenWith("Sign in")
        view.type("Email", user)
        view.type("Password", password)
        view.click("Sign in")
        screenWith("[More]")
    }

    @Test
    fun withAFirebaseAppThePushTokenReachesTheServerAndSigningOutTakesItOff() {
        System.setProperty("firebase.appId", "1:1234567890:android:gicitc")
        launch()
        signIn("student2", "student456")
        until("push token on the server") { server.portal.pushTokensOf("student2").any { it.startsWith("fcm-") } }
        view.click("Sign out")
        until("push token taken off") { server.portal.pushTokensOf("student2").isEmpty() }
    }

    companion object {
        private val server by lazy { PortalServer.start(0) }
    }
}
