/*
 * Builds the form in code: a code field, an apply button and a skip button. Apply sends the typed
 * code to the backend in a coroutine on the main scope. Success or skip closes the screen. An
 * error answer or a thrown exception shows an alert and keeps the form open for another try. The
 * scope is cancelled together with the screen.
 */
package com.velrobex.yunocalendar.revamp.ui.referralform

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import app.remote.api.ApiRepository
import app.remote.api.ApplyReferralCodeCall
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The referral form shown after an account's first login (5574): a friend's referral code is applied to the account
 * on the backend, or the form is skipped. Either way the screen ends with RESULT_OK.
 */
class ReferralFormActivity : Activity() {
    /**
     * This is a main-thread scope, because the launched code shows dialogs and finishes the
     * activity.
     */
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = EditText(this).apply { setHint(R.string.account_referral_code_hint); id = R.id.referral_code }
        val apply = Button(this).apply { setText(R.string.account_apply); id = R.id.referral_apply }
        val skip = Button(this).apply { setText(R.string.account_skip); id = R.id.referral_skip }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOf(code, apply, skip).forEach { addView(it) }
        })
        // The repository is looked up once in onCreate and shared by every apply click.
        val api = ((application as YunoCalendarApp).c() as Jc.i_2).dataManager().apiRepository as ApiRepository
        apply.setOnClickListener {
            scope.launch {
                val error = try {
                    // The call object is invoked as a function. An answer flagged by hasError
                    // yields its message as the error, and any other answer yields null, which
                    // counts as success.
                    ApplyReferralCodeCall(api, ApplyReferralCodeRequest(code.text.toString()))().let { if (it.hasError()) it.message else null }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown, so a screen closing mid-call stops the coroutine
                    // instead of showing the cancellation as an error.
                    throw e
                } catch (e: Exception) {
                    // Any other failure shows its message. If the exception has none, its toString
                    // is used.
                    e.message ?: e.toString()
                }
                if (error == null) done()
                else AlertDialog.Builder(this@ReferralFormActivity).setTitle(R.string.error_title).setMessage(error)
                    .setPositiveButton(android.R.string.ok, null).show()
            }
        }
        skip.setOnClickListener { done() }
    }

    private fun done() {
        // The result is set before finish, so the caller receives RESULT_OK when the activity
        // leaves.
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        // Cancels a pending apply call together with the screen.
        scope.cancel()
        super.onDestroy()
    }
}
