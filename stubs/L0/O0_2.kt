package L0

import android.content.Context
import android.view.inputmethod.InputMethodManager

/* Stand-in (Compose renderer, see README): SoftwareKeyboardController under its R8 name: b hides the keyboard of the
   host's focused view. */
class O0_2(private val context: Context) {
    fun b() {
        val view = (context as? android.app.Activity)?.currentFocus ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
