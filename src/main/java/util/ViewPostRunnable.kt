package util

import com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView

/** Posted to a view that is already laid out: 28 collapses a ReadMoreLinkClickTextView's new text. */
class ViewPostRunnable(private val view: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            28 -> (view as ReadMoreLinkClickTextView).collapseLongText()
        }
    }
}
