/*
 * Builds a vertical form with name, e-mail and password fields and a register button. A click
 * sends a RegisterRequest in a main-scope coroutine. Only a thrown exception counts as failure: it
 * shows an alert and keeps the form open. Otherwise the screen finishes with RESULT_OK, carrying
 * the typed e-mail and password as the extras "email" and "password".
 */
package com.velrobex.yunocalendar.revamp.ui.registration

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import app.remote.api.ApiRepository
import app.remote.api.register
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The registration form the e-mail login screen opens (5570): name, e-mail and password make a new account on the
 * backend; the e-mail and password go back to sign in with.
 */
class RegistrationActivity : Activity() {
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = EditText(this).apply { setHint(R.string.account_name_hint); id = R.id.registration_name }
        val email = EditText(this).apply {
            setHint(R.string.account_email_hint); id = R.id.registration_email
            // The e-mail variation asks for a keyboard suited to addresses.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val password = EditText(this).apply {
            setHint(R.string.account_password_hint); id = R.id.registration_password
            // The password variation masks the typed characters.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val register = Button(this).apply { setText(R.string.account_register); id = R.id.registration_submit }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOf(name, email, password, register).forEach { addView(it) }
        })
        register.setOnClickListener {
            // The repository is looked up again on each click rather than once in onCreate.
            val api = ((application as YunoCalendarApp).c() as Jc.i_2).dataManager().apiRepository as ApiRepository
            scope.launch {
                try {
                    // Arguments go in the order e-mail, password, name, which is not the order of
                    // the fields on screen.
                    api.register(RegisterRequest(email.text.toString(), password.text.toString(), name.text.toString()))
                } catch (e: CancellationException) {
                    // Rethrown so that closing the screen ends the coroutine quietly instead of
                    // showing an alert.
                    throw e
                } catch (e: Exception) {
                    // If the exception has no message, the alert shows only its title.
                    AlertDialog.Builder(this@RegistrationActivity).setTitle(R.string.error_title).setMessage(e.message)
                        .setPositiveButton(android.R.string.ok, null).show()
                    // Leaves the coroutine, so no result is set and the form stays open for
                    // another try.
                    return@launch
                }
                // The fields are read again at this point, after the call has returned.
                setResult(RESULT_OK, Intent().putExtra("email", email.text.toString()).putExtra("password", password.text.toString()))
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Cancels a pending registration together with the screen.
        scope.cancel()
        super.onDestroy()
    }
}
