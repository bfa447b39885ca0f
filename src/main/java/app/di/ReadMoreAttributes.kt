package app.di

import com.velrobex.yunocalendar.R

/** The attributes of ReadMoreLinkClickTextView: 0 link colour, 1 collapsed lines, 2 "read more" text. */
object ReadMoreAttributes {
    @JvmField
    val styleable: IntArray = R.styleable.ReadMoreLinkClickTextView
}
