package review

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.actions.RatingPromptCallback
import callbacks.CallbackWrapper
import com.velrobex.yunocalendar.R

/**
 * The app's rating request of the rate-us item: the user gives 1 to 5 stars. Four or five open the app's store page
 * (the callback hears onOpenMarket), fewer ask for feedback (onShowFeedbackDialog); "no" and cancel are told too.
 * [wrapper] holds the RatingPromptCallback.
 */
class InAppReviewHelper(private val context: Context, private val wrapper: CallbackWrapper) {
    private val callback get() = wrapper.callback as RatingPromptCallback

    fun show(context: Context) {
        val stars = Array(5) { "★".repeat(it + 1) }
        AlertDialog.Builder(context)
            .setTitle(R.string.rate_dialog_title)
            .setItems(stars) { _, which -> onRated(context, which + 1) }
            .setNegativeButton(R.string.rate_dialog_never) { _, _ -> callback.onNoClicked() }
            .setOnCancelListener { callback.onCancelClicked() }
            .show()
    }

    private fun onRated(context: Context, starCount: Int) {
        if (starCount >= 4) {
            callback.onOpenMarket(starCount)
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.url_store_page, context.packageName))))
        } else {
            callback.onShowFeedbackDialog(starCount)
        }
    }
}
