/*
 * Checks the sign-in flows through ScreenDriver against one server shared by the class. Besides
 * the screen, tests look at what was stored: the tokens through a fresh SessionManager over
 * SecureSharedPreferences, the user in the settings preferences, and the cache table. The private
 * signIn types into the form and taps without waiting, so each test waits for its own outcome.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import edu.branevia.gicitc.start.DeviceRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import server.PortalServer
import unnamed.session.SessionState

/** Sign-in, restore, sign-out, password change, register and the lock, through the screens. */
@RunWith(DeviceRunner::class)
class SignInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = ScreenDriver(server)

    @After
    fun forgetKoin() {
        KoinGlobals.koinApplication = null
    }

    private fun signIn(email: String, password: String) {
        screens.view.type("Email", email)
        screens.view.type("Password", password)
        screens.tap("Sign in")
    }

    /**
     * A new manager on every call, so each read reflects what is stored at that moment.
     */
    private fun tokens() = SessionManager(SecureSharedPreferences(app))

    private fun settings() = app.getSharedPreferences("gicitc.settings", Context.MODE_PRIVATE)

    @Test
    fun signingInReachesHomeWithTheTokensStoredEncrypted() {
        screens.launch()
        signIn("student", "student123")
        screens.screenWith("Signed in as Sokha Chan")
        val stored = app.getSharedPreferences("gicitc.secure", Context.MODE_PRIVATE).getString("auth.accessToken", null)!!
        val token = tokens().accessToken()!!
        assertTrue(token.startsWith("at_"))
        // The raw preference must not hold the token in clear text, while the manager returns it
        // readable.
        assertFalse(stored.contains(token))
        assertTrue(settings().getString("session.user", null)!!.contains("Sokha Chan"))
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndStaysSignedOut() {
        screens.launch()
        signIn("student", "wrong")
        screens.screenWith("Wrong email or password")
        assertTrue(koinGet(AuthSessionManager::class.java).sessionFlow.value is SessionState.LoggedOut)
        assertNull(tokens().accessToken())
    }

    @Test
    fun anEmptyFieldShowsMissingFieldsAndSendsNothing() {
        screens.launch()
        signIn("student", "")
        // The view model flags the missing field and is not busy, so no request is in flight.
        val state = koinGet(SignInViewModel::class.java).state.value
        assertTrue(state.missingFields)
        assertFalse(state.busy)
        // The sign-in button stays on screen next to the message.
        assertTrue(screens.screenWith("Fill in every field.").contains("[Sign in]"))
    }

    @Test
    fun forgotPasswordSendsTheResetForTheTypedEmail() {
        screens.launch()
        screens.view.type("Email", "sokha.chan@gicitc.edu.kh")
        screens.tap("Forgot password?")
        screens.screenWith("a reset link was sent")
    }

    @Test
    fun aStartWithStoredTokensIsSignedInAndAnExpiredTokenIsRefreshedOnceForCallsFailingTogether() {
        screens.launch()
        signIn("student", "student123")
        screens.screenWith("Signed in as")
        // A second launch with the stored tokens; the render is read at once, so the restore must
        // be done by the end of setup.
        screens.launch()
        assertTrue(screens.view.render().contains("Signed in as Sokha Chan"))
        // Replaces the access token with an expired one, so the next calls need a refresh.
        SecureSharedPreferences(app).putEncrypted("auth.accessToken", "at_expired")
        val api = koinGet(ApiRepository::class.java)
        // A second refresh would reuse the rotated refresh token, which the server punishes.
        val users = runBlocking { (1..3).map { async(Dispatchers.IO) { api.getCurrentUser() } }.awaitAll() }
        assertEquals(listOf("Sokha Chan", "Sokha Chan", "Sokha Chan"), users.map { it.name })
        // A new access token was stored by the refresh.
        assertTrue(tokens().accessToken() != "at_expired")
    }

    @Test
    fun signingOutClearsTokensUserAndCache() {
        screens.launch()
        signIn("student", "student123")
        screens.screenWith("Signed in as")
        // Puts a row in the cache so the sign-out below has something to clear.
        CacheQueries(app).writableDatabase.insert("cache", null, ContentValues().apply { put("key", "k"); put("value", "v") })
        screens.tap("Sign out")
        screens.screenWith("Forgot password?")
        assertNull(tokens().accessToken())
        assertNull(tokens().refreshToken())
        assertNull(settings().getString("session.user", null))
        // Zero rows left means the sign-out emptied the cache table.
        CacheQueries(app).readableDatabase.rawQuery("SELECT COUNT(*) FROM cache", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    @Test
    fun aPasswordChangeTheServerDemandsShowsTheStepAndANewPasswordEndsIt() {
        screens.launch()
        signIn("newstudent", "welcome123")
        screens.screenWith("Your password must be changed")
        screens.view.type("New password", "short")
        screens.tap("Save password")
        // A short new password is refused with this message.
        screens.screenWith("at least 8 characters")
        screens.view.type("New password", "better-pass-1")
        screens.tap("Save password")
        screens.screenWith("Signed in as")
        // Checks on the server that the new password works, from another device id.
        runBlocking { koinGet(AuthApi::class.java).login("newstudent", "better-pass-1", "other-device") }
    }

    @Test
    fun registeringCreatesTheAccountAndSignsIn() {
        screens.launch()
        screens.tap("Create account")
        screens.screenWith("Back to sign in")
        screens.view.type("Name", "Lina Test")
        screens.view.type("Email", "lina.test@gicitc.edu.kh")
        screens.view.type("Password", "lina-pass-1")
        screens.tap("Create account")
        screens.screenWith("Signed in as Lina Test")
    }

    /** Signs in with biometric unlock on, starts the app again (locked) and opens the biometric prompt. */
    private fun lockedAndPrompting() {
        screens.launch()
        signIn("student", "student123")
        screens.screenWith("Signed in as")
        // commit writes synchronously, so the relaunch just below already reads the switch as on.
        settings().edit().putBoolean("security.biometricUnlock", true).commit()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        screens.launch()
        screens.screenWith("The app is locked.")
        screens.tap("Unlock")
    }

    @Test
    fun withBiometricUnlockOnAStoredSessionIsLockedUntilAFingerprintMatches() {
        lockedAndPrompting()
        // A lockout error leaves the app locked, and Unlock can be tapped again.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        screens.screenWith("The app is locked.")
        screens.tap("Unlock")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        screens.screenWith("Signed in as Sokha Chan")
    }

    @Test
    fun theLockPromptsPasswordButtonLeavesTheLockForTheSignInForm() {
        lockedAndPrompting()
        // The prompt's negative button must be pressable, and it leads to the sign-in form.
        assertTrue(DeviceRunner.pressBiometricNegativeButton())
        assertTrue(screens.screenWith("Forgot password?").contains("{Password: }"))
        // Leaving the lock this way also removes the stored access token.
        assertNull(tokens().accessToken())
    }

    companion object {
        private val server by lazy { PortalServer.start(0) }
    }
}
