/*
 * Edits and deletes a signed-in account through the account screen's own views, then checks the
 * result on the server by signing in again. Each test calls accountScreen and then
 * openAccountOrLogin from SignedInAccountScreen, which provides activity, manager and email.
 * clickable finds the visible view that has a click listener and holds a given text, and
 * shownDialog waits for the latest AlertDialog to be showing. Saves are checked by polling: each
 * round logs in again, so cachedUserProfile holds the server's current copy.
 */
package app.ui.helpers

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.account.coroutines.SignedInAccountScreen
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import testsupport.findText
import testsupport.pumpUntil

/** The account screen as the main screen opens it for a signed-in user, used through its views, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest : SignedInAccountScreen() {

    /** The shown clickable view (a row or button) that holds the text [text]. */
    private fun clickable(text: String): View = pumpUntil("the row $text") { clickableIn(activity.window.decorView, text) }

    /**
     * Depth-first, so the outermost visible view with a click listener whose subtree holds the
     * text wins; a row is thus chosen over a label inside it, and hidden views and their children
     * are skipped.
     */
    private fun clickableIn(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view.hasOnClickListeners() && findText(view, text) != null -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickableIn(view.getChildAt(it), text) }
        else -> null
    }

    private fun shownDialog(): AlertDialog = pumpUntil("the dialog") {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it.isShowing }
    }

    @Test
    fun theNameEditedOnTheAccountScreenIsSavedOnTheServer() {
        accountScreen()
        activity.openAccountOrLogin()

        // Clicking the row that shows the current name, Anna, opens the dialog that holds the
        // text_name field.
        clickable("Anna").performClick()
        val dialog = shownDialog()
        dialog.findViewById<EditText>(R.id.text_name)!!.setText("Anna B")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        pumpUntil("the saved name") {
            // Logging in again refreshes cachedUserProfile; the block returns null until the
            // server's name is Anna B, so pumpUntil keeps polling.
            runBlocking { manager.login(LoginRequest(email, "secret-1"), rememberMe = true) }
            manager.cachedUserProfile!!.name.takeIf { it == "Anna B" }
        }
    }

    @Test
    fun theBirthdayPickedFromTheAccountScreenIsSavedOnTheServer() {
        accountScreen()
        activity.openAccountOrLogin()

        clickable(activity.getString(R.string.account_birthday_none)).performClick()
        val picker = pumpUntil("the date picker") { ShadowDialog.getLatestDialog() as? DatePickerDialog }
        // DatePicker months count from zero, so 4 here is May, matching LocalDate.of(1990, 5, 17)
        // below.
        picker.updateDate(1990, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The expected birthday is the start of that day in the device's default zone, in epoch
        // milliseconds.
        val millis = java.time.LocalDate.of(1990, 5, 17).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        pumpUntil("the saved birthday") {
            runBlocking { manager.login(LoginRequest(email, "secret-1"), rememberMe = true) }
            manager.cachedUserProfile!!.birthday?.takeIf { it == millis }
        }
    }

    @Test
    fun theAccountDeletedFromTheScreenWithItsPasswordIsGoneAndTheSessionEnds() {
        accountScreen()
        activity.openAccountOrLogin()

        clickable(activity.getString(R.string.account_delete)).performClick()
        // The first delete click shows the request message naming the email; the second delete
        // click and then the confirm button lead to the password dialog.
        pumpUntil("the deletion request") { findText(activity.window.decorView, activity.getString(R.string.account_delete_request_message, email)) }
        clickable(activity.getString(R.string.account_delete)).performClick()
        clickable(activity.getString(R.string.account_delete_confirm)).performClick()
        val dialog = shownDialog()
        (shadowOf(dialog).view as EditText).setText("secret-1")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // true.takeIf yields null while the session is still valid, so the poll ends once
        // checkSession returns false.
        pumpUntil("the session to end") { true.takeIf { !manager.checkSession() } }
        // Logging in with the same password now fails with AuthenticationThrowable, since the
        // account is gone.
        assertThrows(AuthenticationThrowable::class.java) {
            runBlocking { manager.login(LoginRequest(email, "secret-1"), rememberMe = false) }
        }
    }

    @Test
    fun aCancelledDeletionRequestGoesBackToTheAccount() {
        accountScreen()
        activity.openAccountOrLogin()

        clickable(activity.getString(R.string.account_delete)).performClick()
        clickable(activity.getString(R.string.account_cancel)).performClick()

        // Waiting for the name row shows that the screen is back on the account view.
        clickable("Anna")
        assertTrue(manager.checkSession())
    }
}
