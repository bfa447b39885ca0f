/*
 * Builds one solar-term item from a JSON term that has every localized title. It checks which
 * title the item picks for a given language code. It also checks the weekday, day and date texts
 * under an English locale.
 */
package app.solarterm.display

import com.google.gson.Gson
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SolarTermItemTest {
    private val term = Gson().fromJson(
        """{"englishTitle":"Spring Equinox","koreanTitle":"춘분","japaneseTitle":"春分","simplifiedChineseTitle":"春分",
           "traditionalChineseTitle":"春分 (繁)","dateTime":"2026-03-20T22:46:00"}""",
        SolarTerm::class.java
    )

    private fun item(language: String) =
        SolarTermItem(term, 3, object : SolarTermCallbacks {}, RuntimeEnvironment.getApplication(), Locale.ENGLISH, language)

    @Test
    fun titleFollowsLanguageCodeIgnoringCaseWithBothNamesForOthers() {
        // Upper-case KO still picks the Korean title, and zh_TW picks the traditional Chinese one.
        // A language with no title of its own, such as de, gets the traditional Chinese title, a
        // dash, then the English one.
        assertEquals("춘분", item("KO").titleText.get())
        assertEquals("春分 (繁)", item("zh_TW").titleText.get())
        assertEquals("春分 (繁) - Spring Equinox", item("de").titleText.get())
        val english = item("en")
        assertEquals("Spring Equinox", english.titleText.get())
        // The weekday, day and long date all come from the term's dateTime, formatted for the
        // English locale.
        assertEquals("FRI", english.weekdayText.get())
        assertEquals("20", english.dayText.get())
        assertEquals("20 March 2026", english.dateText.get())
    }
}
