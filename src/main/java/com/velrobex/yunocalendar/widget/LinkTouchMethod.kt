package com.velrobex.yunocalendar.widget

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Notes whether a touch lifted on a link (and its url) instead of opening it, so the view's click listener
 * can tell a link tap from a tap on the text.
 */
class LinkTouchMethod : LinkMovementMethod() {
    var isLinkClicked = false
        private set
    var url: String = ""
        private set

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            val layout = widget.layout
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val links = if (layout == null) emptyArray() else {
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                buffer.getSpans(offset, offset, URLSpan::class.java)
            }
            isLinkClicked = links.isNotEmpty()
            url = links.firstOrNull()?.url ?: ""
            return isLinkClicked
        }
        return false
    }
}
