/*
 * Feeds More info entries to the main screen's click handler and reads either the intent the
 * activity started or the dialog it showed. The activity is started as from the splash screen. Its
 * lazy setup idles the main looper and drains every activity start queued during launch, so the
 * next started activity a test sees comes from its own tap. Each tap passes fr as the language,
 * along with an entry holding English and French titles, a type and a link.
 */
package app.ui.actions

import android.app.AlertDialog
import android.content.Intent
import com.velrobex.yunocalendar.activity.FullScreenImageActivity
import com.velrobex.yunocalendar.activity.WebViewActivity
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** A tap on a More info entry, as the More info tab hands it to the main screen's click handler. */
@RunWith(RobolectricTestRunner::class)
class MoreInfoClickHandlerTest {
    private val activity: Main2Activity by lazy {
        val intent = Intent(RuntimeEnvironment.getApplication(), Main2Activity::class.java).putExtra("isFromSplashScreen", true)
        Robolectric.buildActivity(Main2Activity::class.java, intent).setup().get().also {
            ShadowLooper.idleMainLooper()
            // nextStartedActivity removes the intent it returns, so looping until null empties the
            // queue.
            while (shadowOf(it).nextStartedActivity != null) Unit
        }
    }

    private fun tap(type: String?, link: String?): Intent? {
        MoreInfoClickHandler(activity, 0).invoke(MoreInfo(titleEn = "Public holidays", titleFr = "Jours fériés", type = type, link = link), "fr")
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun entriesOpenTheirLinkByType() {
        // A pdf link opens through an ACTION_VIEW intent on a document-viewer address that carries
        // the link percent-encoded in its url parameter, where :// becomes %3A%2F%2F.
        val pdf = tap("pdf", "https://example.org/holidays.pdf")!!
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fexample.org%2Fholidays.pdf", pdf.dataString)

        val image = tap("imageUrl", "https://example.org/map.png")!!
        assertEquals(FullScreenImageActivity::class.java.name, image.component!!.className)
        assertEquals("https://example.org/map.png", image.getStringExtra("imageUrl"))

        // For resourceId the link is a drawable name, resolved to that drawable's id and sent as
        // imageResId.
        val drawable = tap("resourceId", "ic_holiday")!!
        assertEquals(FullScreenImageActivity::class.java.name, drawable.component!!.className)
        assertEquals(com.velrobex.yunocalendar.R.drawable.ic_holiday, drawable.getIntExtra("imageResId", 0))

        val web = tap("web", "https://example.org/info")!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.org/info", web.getStringExtra(WebViewActivity.URL_KEY))

        val browser = tap("webExternal", "https://example.org/site")!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.org/site", browser.dataString)
    }

    @Test
    fun entryWithoutTypeShowsItsTitleInTheAppLanguage() {
        // An entry with no type starts nothing, so null is returned. After idling, the dialog is
        // expected to carry the French title because fr was passed.
        assertEquals(null, tap(null, null))
        ShadowLooper.idleMainLooper()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Jours fériés", shadowOf(dialog).title.toString())
    }
}
