/*
 * Checks the live-quiz screens end to end through ScreenDriver against a portal server that each
 * test instance starts and stops: the quiz list reached from More, a quiz's detail and its join
 * button, and a quiz link opened directly. Every check reads either the rendered screen text or
 * the intent the app fires outside itself.
 */
package unnamed

import edu.branevia.gicitc.start.DeviceRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.PortalServer

/** Live quizzes: the list, a quiz's detail and joining it, and the quiz link. */
@RunWith(DeviceRunner::class)
class LiveQuizTest {
    /**
     * Built for each test instance, since JUnit creates a new one for every test, so no test sees
     * another's server.
     */
    private val server = PortalServer.start(0)
    private val app = ScreenDriver(server)

    @After
    fun stop() {
        app.finish()
        server.stop()
    }

    private fun quizzes(): String {
        app.launch()
        app.signIn("student", "student123")
        app.tap("More")
        app.tap("Quiz")
        // Waits for a card that only the list shows, so callers start on a loaded list.
        return app.screenWith("UML quiz")
    }

    @Test
    fun theLiveQuizzesOfTheUsersClassesShowAsQuizCards() {
        val screen = quizzes()
        assertTrue(screen.contains("SQL joins · Database Systems"))
        assertFalse("an ended quiz is not live", screen.contains("OSI layers"))
        // Counts quiz cards by the "[Quiz]" label followed on the next, indented line by the
        // chapter, so exactly two such cards must show.
        assertEquals(2, Regex("""\[Quiz]\n\s+Chapter 2""").findAll(screen).count())
    }

    @Test
    fun aQuizsDetailJoinsByOpeningItsLinkOutsideTheApp() {
        quizzes()
        app.tap("Quiz")
        assertTrue(Regex("""SQL joins\n\s*Database Systems\n\s*Chapter 2""").containsMatchIn(app.screenWith("Join the live quiz")))
        app.tap("Join the live quiz")
        // The join opens the quiz's address as an outside view intent instead of a screen in the
        // app.
        assertEquals("android.intent.action.VIEW https://portal.example/quizzes/live/73", app.openedOutside())
    }

    @Test
    fun theQuizLinkJoinsWhenSignedInAndAsksAVisitorToSignIn() {
        app.launch()
        app.open("/quizzes/live/71")
        app.screenWith("{Email: }")
        // A visitor gets the sign-in form and nothing is started outside until signing in.
        assertNull(app.openedOutside())
        app.signIn("student", "student123")
        app.open("/quizzes/live/71")
        assertEquals("android.intent.action.VIEW https://portal.example/quizzes/live/71", app.openedOutside())
    }
}
