/*
 * Exercises the settings screen through ScreenDriver against one server shared by the class,
 * checking both the screen and the stored preferences. openSettings signs in first. reopenSettings
 * relaunches with the stored session and the same preferences, which is how the tests prove a
 * choice is kept. Two tests call the string tables, version comparison, form checks and date
 * formatting directly, without the UI.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import edu.branevia.gicitc.start.DeviceRunner
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import server.PortalServer

/** Settings: languages, theme, biometric unlock, mobile data, calendar, version and account, through the screens. */
@RunWith(DeviceRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = ScreenDriver(server)

    @After
    fun forgetKoin() {
        KoinGlobals.koinApplication = null
    }

    /** Signs [user] in and opens the settings from the More screen. */
    private fun openSettings(user: String = "student", password: String = "student123") {
        screens.launch()
        // Types through the view directly, without ScreenDriver's field check or idle, then waits
        // for the home before moving on.
        screens.view.type("Email", user)
        screens.view.type("Password", password)
        screens.tap("Sign in")
        screens.screenWith("Signed in as")
        screens.tap("More")
        screens.tap("Settings")
        screens.screenWith("Version 1.0.0")
    }

    /** Starts the app again (the session kept) and opens the settings. */
    private fun reopenSettings() {
        // No sign-in here: the session stored by an earlier openSettings in the same test must
        // restore.
        screens.launch()
        screens.tap("More")
        screens.tap("Settings")
        screens.screenWith("Version 1.0.0")
    }

    private fun settings() = app.getSharedPreferences("gicitc.settings", Context.MODE_PRIVATE)

    @Test
    fun aTableTextReadsInEnglishAndInKhmer() {
        // StringResourceSource(14) yields the nav_home entry, whose text depends on the language
        // code passed to read.
        val home = StringResourceSource(14).invoke() as StringResource
        assertEquals("string:nav_home", home.id)
        assertEquals("Home", home.read("en"))
        assertEquals("ទំព័រដើម", home.read("km"))
        // Factory3's Khmer items name the km qualifier like the other tables.
        assertEquals("ប្តូរពាក្យសម្ងាត់", (StringResourceFactory3(7).invoke() as StringResource).read("km"))
    }

    @Test
    fun khmerTurnsTheAppsTextsKhmerAndIsKeptUntilSystemIsChosen() {
        openSettings()
        screens.tap("ខ្មែរ (Khmer)")
        val khmer = screens.screenWith("ការកំណត់")
        assertTrue(khmer.contains("[x] ខ្មែរ") && khmer.contains("[ទំព័រដើម]") && khmer.contains("កំណែ 1.0.0"))
        // After a full relaunch the texts are still Khmer, and the tabs and settings are reached
        // by their Khmer labels.
        screens.launch()
        screens.screenWith("បានចូលជា Sokha Chan")
        screens.tap("ផ្សេងៗ")
        screens.tap("ការកំណត់")
        screens.tap("ភាសាប្រព័ន្ធ")
        screens.screenWith("[x] Same as system")
    }

    @Test
    fun theThemeChoiceIsKept() {
        openSettings()
        screens.tap("Dark")
        screens.screenWith("[x] Dark")
        // The choice is stored by enum name under app.theme in the settings preferences.
        assertEquals("DARK", settings().getString("app.theme", null))
        reopenSettings()
        assertTrue(screens.view.render().contains("[x] Dark"))
    }

    @Test
    fun biometricUnlockIsOfferedWhenTheDeviceCanAuthenticateAndLocksTheNextStart() {
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
        // With no usable biometrics the option is hidden, so it is turned on only before the
        // relaunch.
        biometrics.setCanAuthenticate(false)
        openSettings()
        assertFalse(screens.view.render().contains("Unlock with fingerprint or face"))
        biometrics.setCanAuthenticate(true)
        reopenSettings()
        screens.tap("Unlock with fingerprint or face")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        screens.screenWith("[x] Unlock with fingerprint or face")
        screens.launch()
        // The next start, with the session stored, opens on the lock screen instead of the home.
        screens.screenWith("The app is locked.")
        screens.tap("Unlock")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        screens.screenWith("Signed in as Sokha Chan")
    }

    @Test
    fun mobileDataIsKeptAndTheCalendarFeedOpensOutsideTheApp() {
        openSettings()
        screens.tap("Download on mobile data")
        screens.screenWith("[x] Download on mobile data")
        assertTrue(settings().getBoolean("downloads.mobileData", false))
        screens.tap("Subscribe to my calendar")
        var opened: Intent? = null
        // Polls up to 200 times, 25 ms apart, until an activity has started, since the intent may
        // fire after background work.
        repeat(200) { if (opened == null) { shadowOf(Looper.getMainLooper()).idle(); opened = shadowOf(app).nextStartedActivity; Thread.sleep(25) } }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue(opened!!.dataString!!.matches(Regex("webcal://.*/calendar/.*\\.ics")))
    }

    @Test
    fun aNewerVersionOffersTheUpdateAndOneBelowTheMinimumRequiresIt() {
        openSettings()
        screens.tap("A new version is available")
        // The default seed names a store page, and the update offer opens it.
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.startsWith("https://play.google.com/"))
        // A stricter config that names no store page: the button opens the one the app builds for itself.
        val seed = File(System.getProperty("portal.seed") ?: "stubs/server/seed.json").readText().replace("\"minVersionAndroid\": \"1.0.0\"", "\"minVersionAndroid\": \"1.1.0\"")
            .replace(Regex("\"storeUrlAndroid\": \"[^\"]+\", "), "")
        val strict = File.createTempFile("seed", ".json").apply { writeText(seed); deleteOnExit() }
        System.setProperty("portal.seed", strict.path)
        // The property is cleared as soon as this server has started, so servers started later use
        // the default seed.
        val portal = try { PortalServer.start(0) } finally { System.clearProperty("portal.seed") }
        try {
            screens.launch(baseUrl = portal.baseUrl)
            // Below the minimum version the update screen shows at launch, before any sign-in
            // form.
            assertFalse(screens.screenWith("Update the app").contains("Sign in"))
            screens.tap("Update")
            assertEquals("https://play.google.com/store/apps/details?id=edu.branevia.gicitc", shadowOf(app).nextStartedActivity.dataString)
        } finally {
            portal.stop()
        }
    }

    @Test
    fun theProfileIsSavedOnTheServerWithItsChecksAndErrorsAndSignOutEnds() {
        openSettings("student2", "student456")
        screens.tap("Profile")
        screens.screenWith("{Email: vanna.lim@gicitc.edu.kh}")
        screens.view.type("Phone", "12ab")
        screens.tap("Save")
        // Letters in the phone number stop the save with this message.
        screens.screenWith("Enter a phone number of 6 to 20 digits.")
        screens.view.type("Phone", "+855 12 345 678")
        screens.view.type("Name", "Vanna L.")
        screens.tap("Save")
        screens.screenWith("Profile saved")
        // Asks the server for the user again, so the check covers what was stored, not only what
        // the form shows.
        val user = runBlocking { koinGet(ApiRepository::class.java).getCurrentUser() }
        assertEquals(listOf("Vanna L.", "+855 12 345 678"), listOf(user.name, user.phone))
        screens.view.type("Email", "other@gicitc.edu.kh")
        screens.tap("Save")
        screens.screenWith("Please check the fields above.")
        screens.tap("Sign out")
        screens.screenWith("Forgot password?")
    }

    @Test
    fun versionsCompareByNumberAndTheFormChecksNamesEmailsAndPhones() {
        // Parts compare as numbers, so 9 < 10 even though "1.9.2" sorts after "1.10.0" as text; a
        // missing part counts as 0.
        assertTrue(Versions.compare("1.9.2", "1.10.0") < 0)
        assertEquals(0, Versions.compare("1.2", "1.2.0"))
        // With one argument the comparison is against the installed version, which equals 1.0.0
        // here.
        assertTrue(Versions.compare("1.0.1") < 0 && Versions.compare("1.0.0") == 0)
        assertFalse(AccountChecks.nameValid("  "))
        assertFalse(AccountChecks.emailValid("name@school"))
        assertTrue(AccountChecks.emailValid("name@gicitc.edu.kh"))
        assertTrue(AccountChecks.phoneValid("") && AccountChecks.phoneValid("+855 12 345 678"))
        assertFalse(AccountChecks.phoneValid("12345"))
    }

    @Test
    fun datesShowInPhnomPenhTimeWithKhmerNamesAndDigits() {
        // 17:30 UTC on 5 March is 00:30 on Friday 6 March in Phnom Penh (UTC+7).
        val moment = Moment(java.time.Instant.parse("2026-03-05T17:30:00Z"))
        assertEquals("Fri 6 Mar 2026, 00:30", KhmerDateFormatter.formatDateTime(moment, Language.EN))
        assertEquals("ថ្ងៃសុក្រ ទី៦ ខែមីនា ឆ្នាំ២០២៦ ម៉ោង ០០:៣០", KhmerDateFormatter.formatDateTime(moment, Language.KM))
        // The short form keeps only the day and the month, with Khmer digits.
        assertEquals("៦ មីនា", KhmerDateFormatter.formatShortDate(moment, Language.KM))
    }

    companion object {
        private val server by lazy { PortalServer.start(0) }
    }
}
