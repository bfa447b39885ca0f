/*
 * Base for BaseAdsActivity screens that decides readiness for display by asking the view model and
 * then the ads helper. It routes errors by type before the superclass sees them and wraps the base
 * context in CalendarCellUiData. onCreate uses a tagged ProcessDeathDetectorFragment to spot a
 * restored dead process and relaunch mainActivityClass as a fresh task. On pause the view model's
 * syncState is launched, and on resume the view model's onResume runs.
 */
package com.velrobex.yunocalendar.revamp.ui.base

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity
import app.calendar.ViewBindingHelper
import crashreport.CrashReporter
import errorhandler.ErrorHandler
import io.ktor.client.plugins.ServerResponseException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import locale.CalendarCellUiData
import logging.AppLogger
import app.ads.presenter.BaseActivityPresenter
import presenter.ProcessDeathDetectorFragment

abstract class YunoCalendarBaseActivity<T : ViewBindingHelper, V : BaseActivityPresenter> :
    BaseAdsActivity<T, V>() {

    /**
     * The class representing the main activity, started after a process death.
     */
    val mainActivityClass: Class<*> = Main2Activity::class.java

    /**
     * Blocks the calling thread with runBlocking for each suspend check. The ads helper's
     * checkReady runs only when the view model's checkShouldShow returns true; otherwise the
     * result is false without touching the ads helper.
     */
    fun isReadyForDisplay(): Boolean {
        val viewModel = getViewModel()
        return if (runBlocking { viewModel.checkShouldShow() }) {
            val adsHelper = getAdsHelper()
            runBlocking { adsHelper.checkReady() }
        } else {
            false
        }
    }

    final override fun onError(e: Throwable) {
        when (e) {
            is NetworkConnectionException -> {
                // A NetworkConnectionException whose message is null or empty is replaced with the
                // localized network_connection_error text; any other one leaves the when and goes
                // to super.onError unchanged.
                if (TextUtils.isEmpty(e.message)) {
                    val throwable = Throwable(getString(R.string.network_connection_error))
                    super.onError(throwable)
                    return
                }
            }

            is YunoCalendarThrowable, is AuthenticationThrowable -> {
                // These two types end here: they are printed, recorded with CrashReporter and
                // shown via showErrorDialog using errorTitle and message, with no listener.
                e.printStackTrace()
                CrashReporter.recordException(e)
                val myThrowable = e as YunoCalendarThrowable
                val errorTitle = myThrowable.errorTitle
                val message = myThrowable.message
                showErrorDialog(errorTitle, message, null)
                return
            }

            is ServerResponseException -> {
                // The lambda routes whatever ErrorHandler passes back to super.onError.
                ErrorHandler.handle(this, e) { super.onError(it) }
                return
            }

            is MyClientRequestException -> {
                super.onError(e)
                return
            }
        }
        super.onError(e)
    }

    /**
     * Like onError, but the listener is passed to the dialog or the superclass;
     * ServerResponseException and MyClientRequestException fall through to
     * super.onErrorWithListener here.
     */
    final override fun onErrorWithListener(e: Throwable, listener: DialogInterface.OnClickListener?) {
        when (e) {
            is NetworkConnectionException -> {
                if (TextUtils.isEmpty(e.message)) {
                    val throwable = Throwable(getString(R.string.network_connection_error))
                    super.onErrorWithListener(throwable, listener)
                    return
                }
            }

            is YunoCalendarThrowable, is AuthenticationThrowable -> {
                e.printStackTrace()
                CrashReporter.recordException(e)
                val myThrowable = e as YunoCalendarThrowable
                val errorTitle = myThrowable.errorTitle
                val message = myThrowable.message
                showErrorDialog(errorTitle, message, listener)
                return
            }
        }
        super.onErrorWithListener(e, listener)
    }

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(CalendarCellUiData(base))
    }

    fun openMainActivity() {
        startActivity(Intent(activityContext, Main2Activity::class.java))
        finishScreen()
    }

    /**
     * Trace: a first start has neither saved state nor the tagged detector, so the detector is
     * added; a later recreation that restores the detector without isProcessDeath takes neither
     * branch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fm: FragmentManager = supportFragmentManager

        // Check if it is a process death
        val processDeathDetectorFragment =
            fm.findFragmentByTag("ProcessDeathDetectorFragmentTag") as ProcessDeathDetectorFragment?

        if (savedInstanceState != null && processDeathDetectorFragment != null && processDeathDetectorFragment.isProcessDeath) {
            // Restart app from main activity
            AppLogger.log("Process Death? Restart app.")
            // The relaunch target is mainActivityClass; the flags clear the existing task so it
            // starts with nothing restored beneath it.
            val restartIntent: Intent = Intent(activityContext, mainActivityClass)
            restartIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            // Zero animations are requested around finish() so the swap shows no transition.
            overridePendingTransition(0, 0)
            finish()
            overridePendingTransition(0, 0)
            startActivity(restartIntent)
        } else if (processDeathDetectorFragment == null) {
            // Normal activity start
            fm.beginTransaction()
                .add(ProcessDeathDetectorFragment.newInstance(), "ProcessDeathDetectorFragmentTag")
                .commit()
        }
    }

    final override fun onPause() {
        val viewModel = getViewModel()
        // Launched, not awaited: super.onPause runs while syncState may still be in progress.
        viewModel.viewModelScope.launch { viewModel.syncState() }
        super.onPause()
    }

    /**
     * Open, unlike the other lifecycle overrides here; an override that skips super.onResume also
     * skips the view model's onResume.
     */
    override fun onResume() {
        super.onResume()
        getViewModel().onResume()
    }
}
