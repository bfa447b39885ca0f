package app.ui.actions

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.awaitShippedData
import testsupport.pumpUntil

/** The home page's general search (SearchContinuation through HomeViewModel) on the shipped data. */
@RunWith(RobolectricTestRunner::class)
class GeneralSearchTest {

    private fun start(): Main2Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), Main2Activity::class.java)
            .putExtra("isFromSplashScreen", true)
        return Robolectric.buildActivity(Main2Activity::class.java, intent).setup().get().also { awaitShippedData(it) }
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    private fun text(activity: Main2Activity, text: String) =
        find(activity.window.decorView) { it is TextView && it !is EditText && it.text.toString() == text }

    private fun clickable(view: View): View {
        var v = view
        while (!v.isClickable) v = v.parent as View
        return v
    }

    /** Types [query] in the search field; gives the search's own views (the field's parent). */
    private fun search(activity: Main2Activity, query: String): () -> ViewGroup {
        clickable(pumpUntil("the search button") { text(activity, "Search festivals") }).performClick()
        val field = pumpUntil("the search field") { find(activity.window.decorView) { it is EditText } as EditText? }
        field.setText(query)
        return { (find(activity.window.decorView) { it is EditText }!!.parent as ViewGroup) }
    }

    /** A festival's name finds it; its row opens that day's details. */
    @Test
    fun aFestivalFoundOpensItsDay() {
        val activity = start()
        val results = search(activity, "christmas")

        val row = pumpUntil("the festival found") {
            find(results()) { it is TextView && it.text.toString().endsWith("  Christmas Day") && it.isClickable }
        }
        row.performClick()

        pumpUntil("the day's details") { text(activity, "Fri, Dec 25, 2026") }
        assertNull(text(activity, "Previous month"))
    }

    /** A query no festival holds says so, and lists none. */
    @Test
    fun aQueryWithoutFestivalsSaysNoneFound() {
        val activity = start()
        val results = search(activity, "zzqx")

        pumpUntil("the no-results line") { text(activity, "No festival found") }
        assertNull(find(results()) { it is TextView && it.text.toString().endsWith("Christmas Day") && it.isClickable })
    }

    /** A blank query searches nothing: no festival is listed and nothing is reported missing. */
    @Test
    fun aBlankQuerySearchesNothing() {
        val activity = start()
        val results = search(activity, "christmas")
        pumpUntil("the festival found") { find(results()) { it is TextView && it.text.toString().endsWith("  Christmas Day") } }

        (find(results()) { it is EditText } as EditText).setText("   ")
        pumpUntil("the results cleared") { if (results().childCount == 2) true else null }
        assertNull(text(activity, "No festival found"))
    }
}
