package readmore

import android.view.View
import com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView

/** Collapses the view's text once it has been laid out, then stops listening. */
class LayoutChangeListener(private val view: ReadMoreLinkClickTextView, private val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        view.collapseLongText()
    }
}
