package unnamed

import edu.branevia.gicitc.start.DeviceRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Settings: languages, theme, biometric unlock, mobile data, calendar, version and account. */
@RunWith(DeviceRunner::class)
class SettingsTest {
    @After
    fun forgetKoin() {
        KoinGlobals.koinApplication = null
    }

    @Test
    fun aTableTextReadsInEnglishAndInKhmer() {
        val home = StringResourceSource(14).b() as StringResource
        assertEquals("string:nav_home", home.id)
        assertEquals("Home", home.read("en"))
        assertEquals("ទំព័រដើម", home.read("km"))
        // Factory3's Khmer items name the km qualifier like the other tables.
        assertEquals("ប្តូរពាក្យសម្ងាត់", (StringResourceFactory3(7).create() as StringResource).read("km"))
    }

    @Test
    fun datesShowInPhnomPenhTimeWithKhmerNamesAndDigits() {
        // 17:30 UTC on 5 March is 00:30 on Friday 6 March in Phnom Penh (UTC+7).
        val moment = Moment(java.time.Instant.parse("2026-03-05T17:30:00Z"))
        assertEquals("Fri 6 Mar 2026, 00:30", KhmerDateFormatter.formatDateTime(moment, Language.EN))
        assertEquals("ថ្ងៃសុក្រ ទី៦ ខែមីនា ឆ្នាំ២០២៦ ម៉ោង ០០:៣០", KhmerDateFormatter.formatDateTime(moment, Language.KM))
        assertEquals("៦ មីនា", KhmerDateFormatter.formatShortDate(moment, Language.KM))
    }
}
