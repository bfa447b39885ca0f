/*
 * Starts the main screen with a push message's title, body and website extras and checks that the
 * message dialog shows once, closes on its OK, and stays closed after the activity is recreated.
 * shownMessages filters every shown dialog to AlertDialogs still showing with the message's title.
 * Both waits go through it, and the final check runs after recreate() on the same controller.
 */
package notification

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.findText
import testsupport.pumpUntil

/** A push message with a website, as the main screen shows it when it is started with one. */
@RunWith(RobolectricTestRunner::class)
class NotificationDialogFragmentTest {

    /**
     * isShowing drops dialogs that have already been closed, so an empty list means none of this
     * message's dialogs is open.
     */
    private fun shownMessages() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .filter { it.isShowing && shadowOf(it).title == "New festival list" }

    @Test
    fun theMessageShowsOverTheMainScreenAndStaysClosedOnceOkClosedIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Main2Activity::class.java)
            .putExtra("isFromSplashScreen", true)
            .putExtra("title", "New festival list")
            .putExtra("body", "The 2026 festivals are in.")
            .putExtra("websiteUrl", "https://example.org/festivals")
        val controller = Robolectric.buildActivity(Main2Activity::class.java, intent).setup()
        // singleOrNull keeps the wait going while there are none or more than one, so the message
        // must show exactly once.
        val message = pumpUntil("the message") { shownMessages().singleOrNull() }
        assertTrue(findText(message.window!!.decorView, "The 2026 festivals are in.") != null)

        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pumpUntil("the closed message") { shownMessages().isEmpty().takeIf { it } }
        // The recreation stands in for a configuration change; the message must not be shown again
        // afterwards.
        controller.recreate()
        pumpUntil("the screen made again") { controller.get().takeIf { !it.isFinishing } }
        assertTrue(shownMessages().isEmpty())
    }
}
