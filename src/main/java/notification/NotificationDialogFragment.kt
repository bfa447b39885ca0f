/*
 * Shows a push message as an AlertDialog owned by a fragment that has no view of its own. show
 * puts the texts and callback on a new fragment and adds it under a tag; onCreate builds and shows
 * the dialog from those fields, and onSaveInstanceState keeps the four texts so a recreated
 * fragment can show the same dialog. Closing the dialog runs the callback and removes the
 * fragment, while destroying the fragment first detaches that listener and then dismisses the
 * dialog.
 */
package notification

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.velrobex.yunocalendar.R

/**
 * A push message shown over the main screen: its title and body, its image when it has one, and a button to its
 * website when it has one. [onDismiss] runs when the dialog closes.
 */
class NotificationDialogFragment : Fragment() {
    private var title: String? = null
    private var body: String? = null
    private var imageUrl: String? = null
    private var websiteUrl: String? = null
    /**
     * onDismiss is not put in the saved bundle, so a fragment recreated from saved state keeps
     * this empty default.
     */
    private var onDismiss: () -> Unit = {}
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Present only after recreation; a fragment created by show already has its fields set,
        // and then nothing is read here.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title")
            body = savedInstanceState.getString("body")
            imageUrl = savedInstanceState.getString("imageUrl")
            websiteUrl = savedInstanceState.getString("websiteUrl")
        }
        // With no attached activity, no dialog is built.
        val activity = activity ?: return
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(activity).apply { text = body })
        // The image view is added, and Glide loads into it, only for a non-blank URL; otherwise
        // the dialog holds just the body.
        if (!imageUrl.isNullOrBlank()) {
            val image = ImageView(activity).apply { adjustViewBounds = true }
            content.addView(image)
            Glide.with(activity).load(imageUrl).into(image)
        }
        // The OK listener is empty, yet the click still dismisses the dialog and so runs the
        // dismiss listener below.
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(content)
            .setPositiveButton(activity.getString(android.R.string.ok)) { _, _ -> }
            .setOnDismissListener {
                // Every dismissal, by a button or by back, runs onDismiss and then removes this
                // fragment; commitAllowingStateLoss lets that removal through even after the
                // activity saved its state.
                onDismiss()
                parentFragmentManager.beginTransaction().remove(this@NotificationDialogFragment)
                    .commitAllowingStateLoss()
            }
        // Copied into a local val so the click lambda uses the value checked as non-blank here.
        val website = websiteUrl
        if (!website.isNullOrBlank()) {
            builder.setNegativeButton(activity.getString(R.string.notification_open_website)) { _, _ ->
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(website)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        dialog = builder.show()
    }

    override fun onDestroy() {
        // The listener is cleared first, so dismissing here during destruction neither runs
        // onDismiss nor starts a second remove transaction.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("title", title)
        outState.putString("body", body)
        outState.putString("imageUrl", imageUrl)
        outState.putString("websiteUrl", websiteUrl)
    }

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            body: String,
            imageUrl: String?,
            websiteUrl: String?,
            onDismiss: () -> Unit,
        ) {
            val fragment = NotificationDialogFragment().apply {
                this.title = title
                this.body = body
                this.imageUrl = imageUrl
                this.websiteUrl = websiteUrl
                this.onDismiss = onDismiss
            }
            // Added without a container under this tag; unlike the removal, commit throws if the
            // manager has already saved its state.
            fragmentManager.beginTransaction().add(fragment, "NotificationDialogFragment").commit()
        }
    }
}
