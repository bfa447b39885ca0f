package helpers

import android.widget.TextView

/** The binding adapter of `android:text`: sets the text when it differs from the one shown. */
object TextBindingAdapter {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        val old = view.text
        if (text == old || (text == null && old.isEmpty())) return
        if (text != null && text.toString() == old.toString()) return
        view.text = text
    }
}
