package com.velrobex.yunocalendar.revamp.ui.base

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.ads.presenter.AdsPresenter
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsComposeActivity
import crashreport.CrashReporter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The base of the app's Compose screens with ads and purchases: the screen's content in the app theme, the signed-in
 * user handed to [onUserChanged], and the error dialogs that [AdsPresenter.handleError] asks for.
 */
abstract class YunoCalendarIapBaseComposeActivity<V : AdsPresenter> : BaseIapAdsComposeActivity<V>() {

    /** The title and body of the subscription page that this screen opens. */
    abstract val subscriptionsPageTitle: String
    abstract val subscriptionsPageBody: String

    @Composable
    abstract fun ScreenContent(viewModel: V)

    /** Runs what was waiting for a purchase or a sign-in. */
    open fun runPendingActionOrDefault() {}

    open fun onUserChanged(user: YunoUser?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MaterialTheme { ScreenContent(androidViewModel) } }
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (androidViewModel.user as StateFlow<YunoUser?>).collect { onUserChanged(it) }
        }
    }

    /** Signed in: the data manager holds the account's profile. */
    fun isUserLoggedIn(context: Context): Boolean = androidViewModel.hasUserProfile()

    fun showError(throwable: Throwable) = showErrorDialog(throwable, null)

    /** An error dialog; with [retry], a retry button runs it. */
    fun showErrorDialog(throwable: Throwable, retry: (() -> Any?)?) {
        CrashReporter.recordException(throwable)
        if (isFinishing) return
        val title = (throwable as? YunoCalendarThrowable)?.errorTitle ?: getString(R.string.error_title)
        val builder = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(throwable.cause?.message ?: throwable.message ?: "")
            .setPositiveButton(getString(android.R.string.ok)) { _, _ -> }
        if (retry != null) builder.setNegativeButton(getString(R.string.retry)) { _, _ -> retry() }
        builder.show()
    }
}
