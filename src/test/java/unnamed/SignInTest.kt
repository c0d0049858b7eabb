package unnamed

import android.content.ContentValues
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.view.ViewGroup
import edu.branevia.gicitc.MainActivity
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
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import server.PortalServer
import unnamed.session.SessionState

/** Sign-in, restore, sign-out, password change, register and the lock, through the screens. */
@RunWith(DeviceRunner::class)
class SignInTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun forgetKoin() {
        KoinGlobals.koinApplication = null
    }

    /** Starts the app as a process start does, against the portal server, and opens it. */
    private fun launch() {
        System.setProperty("portal.baseUrl", server.baseUrl)
        KoinGlobals.koinApplication = null
        app.onCreate()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private val view get() = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AppComposeView

    private fun <T> koin(type: Class<T>): T = type.cast(KoinGlobals.scope().get(KotlinClasses.kotlinClass(type), null))

    /** The screen once it shows [text], background calls included. */
    private fun screenWith(text: String): String {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text in view.render()) return view.render()
            Thread.sleep(25)
        }
        fail("no \"$text\" in:\n${view.render()}")
        throw AssertionError()
    }

    private fun signIn(email: String, password: String) {
        view.type("Email", email)
        view.type("Password", password)
        assertTrue(view.click("Sign in"))
    }

    private fun tokens() = SessionManager(SecureSharedPreferences(app))

    private fun settings() = app.getSharedPreferences("gicitc.settings", Context.MODE_PRIVATE)

    @Test
    fun signingInReachesHomeWithTheTokensStoredEncrypted() {
        launch()
        signIn("student", "student123")
        screenWith("Signed in as Sokha Chan")
        val stored = app.getSharedPreferences("gicitc.secure", Context.MODE_PRIVATE).getString("auth.accessToken", null)!!
        val token = tokens().accessToken()!!
        assertTrue(token.startsWith("at_"))
        assertFalse(stored.contains(token))
        assertTrue(settings().getString("session.user", null)!!.contains("Sokha Chan"))
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndStaysSignedOut() {
        launch()
        signIn("student", "wrong")
        screenWith("Wrong email or password")
        assertTrue(koin(AuthSessionManager::class.java).sessionFlow.value is SessionState.LoggedOut)
        assertNull(tokens().accessToken())
    }

    @Test
    fun anEmptyFieldShowsMissingFieldsAndSendsNothing() {
        launch()
        signIn("student", "")
        val state = koin(SignInViewModel::class.java).state.value
        assertTrue(state.missingFields)
        assertFalse(state.busy)
        assertTrue(screenWith("Fill in every field.").contains("[Sign in]"))
    }

    @Test
    fun forgotPasswordSendsTheResetForTheTypedEmail() {
        launch()
        view.type("Email", "sokha.chan@gicitc.edu.kh")
        assertTrue(view.click("Forgot password?"))
        screenWith("a reset link was sent")
    }

    @Test
    fun aStartWithStoredTokensIsSignedInAndAnExpiredTokenIsRefreshedOnceForCallsFailingTogether() {
        launch()
        signIn("student", "student123")
        screenWith("Signed in as")
        launch()
        assertTrue(view.render().contains("Signed in as Sokha Chan"))
        SecureSharedPreferences(app).putEncrypted("auth.accessToken", "at_expired")
        val api = koin(ApiRepository::class.java)
        // A second refresh would reuse the rotated refresh token, which the server punishes.
        val users = runBlocking { (1..3).map { async(Dispatchers.IO) { api.getCurrentUser() } }.awaitAll() }
        assertEquals(listOf("Sokha Chan", "Sokha Chan", "Sokha Chan"), users.map { it.name })
        assertTrue(tokens().accessToken() != "at_expired")
    }

    @Test
    fun signingOutClearsTokensUserAndCache() {
        launch()
        signIn("student", "student123")
        screenWith("Signed in as")
        CacheQueries(app).writableDatabase.insert("cache", null, ContentValues().apply { put("key", "k"); put("value", "v") })
        assertTrue(view.click("Sign out"))
        screenWith("Forgot password?")
        assertNull(tokens().accessToken())
        assertNull(tokens().refreshToken())
        assertNull(settings().getString("session.user", null))
        CacheQueries(app).readableDatabase.rawQuery("SELECT COUNT(*) FROM cache", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    @Test
    fun aPasswordChangeTheServerDemandsShowsTheStepAndANewPasswordEndsIt() {
        launch()
        signIn("newstudent", "welcome123")
        screenWith("Your password must be changed")
        view.type("New password", "short")
        view.click("Save password")
        screenWith("at least 8 characters")
        view.type("New password", "better-pass-1")
        view.click("Save password")
        screenWith("Signed in as")
        runBlocking { koin(AuthApi::class.java).login("newstudent", "better-pass-1", "other-device") }
    }

    @Test
    fun registeringCreatesTheAccountAndSignsIn() {
        launch()
        view.click("Create account")
        screenWith("Back to sign in")
        view.type("Name", "Lina Test")
        view.type("Email", "lina.test@gicitc.edu.kh")
        view.type("Password", "lina-pass-1")
        view.click("Create account")
        screenWith("Signed in as Lina Test")
    }

    @Test
    fun withBiometricUnlockOnAStoredSessionIsLockedUntilAFingerprintMatches() {
        launch()
        signIn("student", "student123")
        screenWith("Signed in as")
        settings().edit().putBoolean("security.biometricUnlock", true).commit()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        launch()
        screenWith("The app is locked.")
        view.click("Unlock")
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        screenWith("The app is locked.")
        view.click("Unlock")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        screenWith("Signed in as Sokha Chan")
    }

    companion object {
        private val server by lazy { PortalServer.start(0) }
    }
}
