/*
 * Invokes a FeaturedListContent lambda directly for each index in a given range inside one
 * composition, as a pager or lazy list would, and checks the views it emits and the callbacks that
 * clicks trigger. It is tested in two shapes: a carousel of featured discoveries after a leading
 * banner page, and a list of festive days ending in a View all row. Both callbacks record into
 * events, the action as the string "action" and an item as the object passed, so each test asserts
 * the clicks in order.
 */
package discovery

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComponentActivityKt
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import functions.ClickAction
import functions.ClickCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeaturedListContentTest {
    private val events = mutableListOf<Any>()
    private val onAction = object : ClickAction { override fun invoke(): Any { events += "action"; return Unit } }
    /**
     * p1!! fails the test if an item click passes null.
     */
    private val onItem = object : ClickCallback { override fun invoke(p1: Any?): Any { events += p1!!; return Unit } }

    /**
     * Lists the view and then all its descendants depth first, so the images and texts come out in
     * the order they were composed.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    // Composes the pages (or rows) 0..count-1 of one content lambda, as the pager or the lazy list does
    private fun compose(content: FeaturedListContent, count: Int): List<View> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ComponentActivityKt.setContent(activity, null) { composer: Any?, _: Any? ->
            for (i in 0 until count) content.invoke(null, i, composer, 0)
        }
        return views(activity.window.decorView)
    }

    @Test
    fun carouselShowsBannerThenFeaturedImagesAndAPageTapHandsItsEntryOn() {
        val featured = listOf(
            FeaturedDiscovery(id = 1, imageUrl = "https://images.example/a.jpg", content = listOf(DiscoverySimplified(id = 5))),
            FeaturedDiscovery(id = 2, imageUrl = "https://images.example/b.jpg")
        )
        // Three pages: index 0 is the banner and indices 1 and 2 are the two featured entries, as
        // the image tags in order show.
        val images = compose(FeaturedListContent(featured, onAction, onItem), 3).filterIsInstance<ImageView>()
        assertEquals(
            listOf("https://images.example/dashboard_uploads/202109/20210928/1632805269_1244429584.jpg",
                "https://images.example/a.jpg", "https://images.example/b.jpg"),
            images.map { it.tag })
        images[2].performClick()
        images[0].performClick()
        // Tapping the last page passes on featured[1] itself, and tapping the banner runs the
        // action.
        assertEquals(listOf(featured[1], "action"), events)
    }

    @Test
    fun festiveDayListShowsDaysThenViewAllAndTapsHandThemOn() {
        val day = FestDayItem(FestDay(id = 3), "Lantern Festival", "3 March 2026", false)
        // Here the item callback comes first and the action second, the reverse of the carousel's
        // constructor, and two indices give the day row and then the View all row.
        val all = compose(FeaturedListContent(listOf(day), onItem, onAction), 2)
        val texts = all.filterIsInstance<TextView>()
        assertEquals(listOf("Lantern Festival", "3 March 2026", "View all"), texts.map { it.text.toString() })
        (texts[0].parent as View).performClick()
        texts[2].performClick()
        assertEquals(listOf(day, "action"), events)
    }
}
