/*
 * Wraps a Robolectric MainActivity so tests act as a user would. launch re-runs the application
 * start and builds the activity; tap, type, open and screenWith then act on the rendered Compose
 * tree. Most calls poll: they idle the main looper, check, then sleep 25 ms, up to 2400 times
 * (about a minute), or 100 times for openedOutside. launch must come first, since controller and
 * view depend on it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import edu.branevia.gicitc.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.PortalServer

/** Drives the app through its screens as the start does: launch, type, tap, open, read the screen. */
class ScreenDriver(val server: PortalServer) {
    private val app = RuntimeEnvironment.getApplication()
    lateinit var controller: ActivityController<MainActivity>

    /** Starts the app as a process start does, against the portal server at [baseUrl], and opens it with [intent]. */
    fun launch(intent: Intent? = null, baseUrl: String = server.baseUrl) {
        System.setProperty("portal.baseUrl", baseUrl)
        // Cleared before onCreate so the start builds a fresh graph instead of reusing the
        // previous launch's.
        KoinGlobals.koinApplication = null
        app.onCreate()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Lets a recomposition still queued run, and forgets the app's Koin. */
    fun finish() {
        shadowOf(Looper.getMainLooper()).idle()
        KoinGlobals.koinApplication = null
    }

    /**
     * Read on every use, so after a relaunch it finds the new activity's root.
     */
    val view get() = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AppComposeView

    /** The screen once it shows [text], background calls included. */
    fun screenWith(text: String): String {
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text in view.render()) return view.render()
            Thread.sleep(25)
        }
        fail("no \"$text\" in:\n${view.render()}")
        // fail always throws; this throw only gives the function its String type.
        throw AssertionError()
    }

    /** Taps the button labelled [label] once it shows enabled (a tap on a disabled one is lost), background calls included. */
    fun tap(label: String) {
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns after one more idle so the tap's effects are applied before the caller
            // looks.
            if (view.click(label)) return shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        fail("no enabled button $label in:\n${view.render()}")
    }

    fun type(label: String, text: String) {
        assertTrue("no field $label", view.type(label, text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun signIn(user: String, password: String) {
        screenWith("{Password: }")
        type("Email", user)
        type("Password", password)
        tap("Sign in")
        // Signed in, the form goes (a guest has the bottom bar too).
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idle()
            if ("{Password:" !in view.render()) return
            Thread.sleep(25)
        }
        fail("still signing in:\n${view.render()}")
    }

    fun open(link: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The link the app opened outside itself, waiting for background work. */
    fun openedOutside(): String? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity hands each started intent over once, so a later call sees the
            // next one; the result is the action and the data joined by a space.
            shadowOf(app).nextStartedActivity?.let { return it.action + " " + it.dataString }
            Thread.sleep(25)
        }
        return null
    }
}
