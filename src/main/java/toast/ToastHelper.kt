package toast

import android.content.Context
import android.widget.Toast

/** Short messages at the bottom of the screen. */
object ToastHelper {
    @JvmStatic
    fun showToast(resId: Int, context: Context) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
