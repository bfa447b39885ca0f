package testsupport

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The main screen as the splash starts it. */
fun startFromSplash(): Main2Activity {
    val intent = Intent(RuntimeEnvironment.getApplication(), Main2Activity::class.java)
        .putExtra("isFromSplashScreen", true)
    return Robolectric.buildActivity(Main2Activity::class.java, intent).setup().get()
}

/** The shown view whose text is [text], in [view]'s tree. */
fun findText(view: View, text: String): View? = when {
    view.visibility != View.VISIBLE -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/** Presses [view] as a user's tap does: on it or on its nearest clickable container. */
fun click(view: View) {
    var target = view
    while (!target.isClickable) target = target.parent as View
    target.performClick()
}
