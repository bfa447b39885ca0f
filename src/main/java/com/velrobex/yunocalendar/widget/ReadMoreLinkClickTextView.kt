/*
 * A text view that wraps URLs in its text in link spans and can swap between a collapsed variant
 * ending in a coloured "read more" suffix and the full text. setText spans every LINK_PATTERN
 * match, installs a new LinkTouchMethod, and attaches a click handler only if a link listener was
 * set beforehand. That handler sends link taps to the listener and toggles the state on other
 * taps. collapseLongText stores both variants, and setState shows whichever variant matches the
 * current state, which goes back through setText.
 */
package com.velrobex.yunocalendar.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velrobex.yunocalendar.R
import readmore.ChangeListener
import readmore.LayoutChangeListener
import readmore.LinkClickListener
import readmore.ReadMoreState
import app.di.ReadMoreAttributes
import util.ViewPostRunnable
import java.util.regex.Pattern

class ReadMoreLinkClickTextView : AppCompatTextView {
    private var linkListener: LinkClickListener? = null

    /**
     * Exposes the same shared compiled pattern that setText uses.
     */
    val URL_PATTERN = LINK_PATTERN

    /**
     * Falls back to 4 when the styled attribute is absent.
     */
    private var maxLines = 4

    private var readMoreText = ""

    private var linkColor: Int = 0

    private lateinit var state: ReadMoreState
    private lateinit var collapsedText: CharSequence
    private lateinit var expandedText: CharSequence

    var changeListener: ChangeListener?
        get() = null
        set(value) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        state = ReadMoreState.COLLAPSED
        collapsedText = ""
        // Both variants start empty, so toggling is a no-op until collapseLongText has stored
        // them.
        expandedText = collapsedText

        readMoreText = context.getString(R.string.read_more)
        linkColor = ContextCompat.getColor(context, R.color.infoPrimary)

        val attributes = context.obtainStyledAttributes(attrs,
                ReadMoreAttributes.styleable, 0, 0)

        maxLines = attributes.getInt(1,
                maxLines)
        // The leading space is added to the default text as well, and it counts in
        // readMoreText.length when the cut point is computed.
        readMoreText = " " + (attributes.getString(2) ?: readMoreText)

        linkColor = attributes.getColor(0, linkColor)

        attributes.recycle()
    }

    fun getState(): ReadMoreState = state

    /**
     * Going through setText means the shown variant is link-spanned again and gets a fresh
     * movement method and click handler.
     */
    private fun setState(state: ReadMoreState) {
        this.state = state

        val text = when (state) {
            ReadMoreState.COLLAPSED -> collapsedText
            ReadMoreState.EXPANDED -> expandedText
        }
        setText(text)
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        // Plain click listeners are refused, so clicks are handled only by the internal listener
        // that setText installs.
        throw UnsupportedOperationException("You can not use OnClickListener in ReadMoreLinkClickTextView")
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null or empty text skips the link spans, the movement method, the click handler and the
        // follow-up scheduling.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type)
            return
        }
        val spanText = SpannableString(text)
        // The shared pattern is ready even while the super constructor sets the initial text
        val matcher = LINK_PATTERN.matcher(text)
        while (matcher.find()) {
            // Group 1 wraps the whole alternation, so each span covers the full matched URL.
            spanText.setSpan(SensibleUrlSpan(matcher.group(1), LINK_PATTERN),
                    matcher.start(1),
                    matcher.end(1),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        super.setText(spanText, TextView.BufferType.SPANNABLE)
        // A new instance is made on every call, and the click handler below reads the link state
        // from this same instance.
        val linkTouchMethod = LinkTouchMethod()
        movementMethod = linkTouchMethod

        // A listener set after the text has no effect until the next setText; without one, taps
        // neither open links nor toggle.
        if (linkListener != null) {
            super.setOnClickListener {
                if (linkTouchMethod.isLinkClicked) {
                    linkListener!!.onLinkClick(linkTouchMethod.url)
                } else {
                    when (state) {
                        // A toggle only happens when the target variant is non-empty, so taps do
                        // nothing before a collapse has stored both variants.
                        ReadMoreState.EXPANDED -> if (ReadMoreState.COLLAPSED != state && collapsedText.isNotEmpty()) {
                            setState(ReadMoreState.COLLAPSED)
                        }
                        ReadMoreState.COLLAPSED -> if (ReadMoreState.EXPANDED != state && expandedText.isNotEmpty()) {
                            setState(ReadMoreState.EXPANDED)
                        }
                    }
                }
            }
        }

        // If the view is already laid out with no pending layout, the work is posted; otherwise it
        // waits for the next layout change.
        if (isLaidOut && !isLayoutRequested) {
            post(ViewPostRunnable(this, 28))

        } else {
            addOnLayoutChangeListener(LayoutChangeListener(this, 0))
        }
    }

    // Cuts a laid-out text longer than maxLines down to them, ending in the "read more" text
    internal fun collapseLongText() {
        val current = text.toString()
        // Returning when the text equals a stored variant stops setState's own setText from being
        // collapsed again; text within maxLines is left as it is.
        if (current == collapsedText.toString() || current == expandedText.toString() || lineCount <= maxLines) {
            return
        }
        val cut = maxOf(0, layout.getLineEnd(maxLines - 1) - readMoreText.length)
        // trimEnd drops trailing spaces or newlines, so the suffix follows the last visible word.
        val collapsed = SpannableStringBuilder(text.subSequence(0, cut).trimEnd()).append(readMoreText)
        collapsed.setSpan(ForegroundColorSpan(linkColor), collapsed.length - readMoreText.length, collapsed.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The expanded variant is the currently shown spanned text, not the raw string first
        // passed in.
        expandedText = text
        collapsedText = collapsed
        setState(ReadMoreState.COLLAPSED)
    }

    fun setOnLinkClickListener(listener: LinkClickListener) {
        linkListener = listener
    }

    companion object {
        /**
         * Four alternatives: http(s) with an optional www and a host of at least three characters,
         * a bare www host, and the same two with shorter hosts; each needs a dot followed by at
         * least two non-space characters.
         */
        private val LINK_PATTERN: Pattern = Pattern.compile(
                "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]"
                        + "[a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www"
                        + "\\.[a-zA-Z0-9]+\\.[^\\s]{2,})")
    }

    class SensibleUrlSpan : URLSpan {
        private val pattern: Pattern

        constructor(url: String, pattern: Pattern) : super(url) {
            this.pattern = pattern
        }
    }
}
