/*
 * Builds a form with an e-mail field (prefilled from the "email" extra), a send-PIN button, a
 * numeric PIN field and a verify button. Both buttons go through call(), which runs the backend
 * request in a main-scope coroutine and turns an error answer or a thrown exception into an alert.
 * Only verify passes an onSuccess, which returns the e-mail and PIN with RESULT_OK. Each click
 * reads the fields at that moment, so the e-mail can be edited between sending and verifying.
 */
package com.velrobex.yunocalendar.revamp.ui.verifyaccount

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import app.remote.api.ApiRepository
import app.remote.api.VerifyEmailPinCall
import app.remote.api.VerifyUserEmailCall
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyUserEmailRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Verifies an e-mail with a PIN (extras "email", "isResetPassword"): "Send PIN" has the backend mail a PIN to the
 * e-mail, "Verify" checks the PIN typed; a verified e-mail and its PIN go back to the caller.
 */
class VerifyAccountActivity : Activity() {
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = EditText(this).apply {
            setHint(R.string.account_email_hint); id = R.id.verify_email
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // A missing extra gives null, which leaves the field empty.
            setText(intent.getStringExtra("email"))
        }
        val send = Button(this).apply { setText(R.string.account_send_pin); id = R.id.verify_send_pin }
        // TYPE_CLASS_NUMBER brings up a digit keyboard, but the PIN is still sent as the typed
        // text.
        val pin = EditText(this).apply { setHint(R.string.account_pin_hint); id = R.id.verify_pin; inputType = InputType.TYPE_CLASS_NUMBER }
        val verify = Button(this).apply { setText(R.string.account_verify); id = R.id.verify_submit }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOf(email, send, pin, verify).forEach { addView(it) }
        })
        // The repository is looked up once and shared by both button listeners.
        val api = ((application as YunoCalendarApp).c() as Jc.i_2).dataManager().apiRepository as ApiRepository
        send.setOnClickListener {
            // There is no onSuccess here: after a PIN is mailed, the screen stays open so the user
            // can type it.
            call({ VerifyUserEmailCall(api, VerifyUserEmailRequest(email.text.toString()))() })
        }
        verify.setOnClickListener {
            call({ VerifyEmailPinCall(api, VerifyEmailPinRequest(email.text.toString(), pin.text.toString()))() }) {
                // The extras "email" and "pin" carry the verified values back to the caller.
                setResult(RESULT_OK, Intent().putExtra("email", email.text.toString()).putExtra("pin", pin.text.toString()))
                finish()
            }
        }
    }

    /** Runs the backend call; an error, in the answer or thrown, is shown. */
    private fun call(request: suspend () -> ApiResponse<*>, onSuccess: () -> Unit = {}) {
        scope.launch {
            val error = try {
                // An answer flagged by hasError yields its message, and any other answer yields
                // null, which counts as success.
                request().let { if (it.hasError()) it.message else null }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope stops the coroutine instead of showing an
                // alert.
                throw e
            } catch (e: Exception) {
                // A thrown exception without a message falls back to its toString.
                e.message ?: e.toString()
            }
            // onSuccess runs on the main thread, so it can finish the activity directly.
            if (error == null) onSuccess()
            else AlertDialog.Builder(this@VerifyAccountActivity).setTitle(R.string.error_title).setMessage(error)
                .setPositiveButton(android.R.string.ok, null).show()
        }
    }

    override fun onDestroy() {
        // Cancels a pending send or verify call together with the screen.
        scope.cancel()
        super.onDestroy()
    }
}
