/*
 * Base for data-bound activities whose subclasses supply a title, a layout and a view-model
 * factory. onCreate may lock the screen to portrait, builds the binding and view model, attaches
 * PermissionHelper, runs setUp, launches fetchSkus on lifecycleScope and only then creates the
 * progress dialog. Alerts, messages and finishing are posted through a lazily made UiHandler and
 * are skipped once the activity is finishing, which here also covers destroyed. The activity is
 * registered on EventBus between onStart and onStop.
 */
package com.velrobex.yunolibrary.ui.base

import alert.ShowAlertRunnable
import alert.ShowMessageRunnable
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import base.AlertRunnable
import base.BaseViewModelHolder
import base.FinishActivityRunnable
import com.velrobex.yunocalendar.R
import coroutines.ActivityScope
import crash.CrashReporter
import events.BaseEvent
import handler.UiHandler
import helper.CalendarSyncHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import message.MessageSource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import permission.PermissionHelper

abstract class BaseActivity<out T : ViewDataBinding, V : BaseViewModelHolder> : AppCompatActivity() {
    /**
     * Set to this in onCreate and then used as the progress dialog's context.
     */
    private var self: BaseActivity<*, *>? = null
    private var progressDialog: ProgressDialog? = null
    private var binding: T? = null
    private var viewModel: V? = null
    /**
     * Passed as the coroutine context when fetchSkus is launched in onCreate.
     */
    private val coroutineScope: ActivityScope = ActivityScope(CoroutineExceptionHandler, 2)
    private var uiHandler: UiHandler? = null
    private var toast: Toast? = null

    companion object {
        @JvmField
        val defaultValue = 0

        /** Logs the screen's view under the given name. */
        @JvmStatic
        fun trackScreen(activity: BaseActivity<*, *>, screen: String) = activity.logScreen(screen)
    }

    /**
     * Returns null until initBinding has run in onCreate.
     */
    fun getBinding(): T? = binding

    abstract fun getScreenTitle(): String

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): V

    open fun setUp() {}

    /**
     * The default returns an empty list, and onCreate ignores whatever list is returned.
     */
    open suspend fun fetchSkus(scope: CoroutineScope): MutableList<kotlinx.coroutines.Deferred<*>> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate; getUiHandler also creates one lazily if it is still null.
        uiHandler = UiHandler(8)

        super.onCreate(savedInstanceState)
        // Lock to portrait when the resource asks for it, unless in multi-window or already portrait
        if ((Build.VERSION.SDK_INT < 24 || !isInMultiWindowMode) && resources.getBoolean(R.bool.portrait_only)
                && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // initBinding calls setContentView, so it must follow super.onCreate; setUp runs after the
        // binding and view model exist.
        initBinding()
        PermissionHelper.instance.attach(this)
        self = this
        setUp()
        lifecycleScope.launch(coroutineScope) {
            fetchSkus(this)
        }
        // The dialog is created after setUp, so a showProgress call made inside setUp finds it
        // null and does nothing.
        progressDialog = ProgressDialog(self)
        progressDialog?.let {
            with(it) {
                setTitle(R.string.loading)
                setMessage(getString(R.string.please_wait))
            }
        }
    }

    fun getUiHandler(): UiHandler {
        if (uiHandler == null) {
            uiHandler = UiHandler(8)
        }
        return uiHandler!!
    }

    final override fun isFinishing(): Boolean {
        // Because isDestroyed is included, every isFinishing guard in this class also skips work
        // on a destroyed activity, and final keeps subclasses from changing that.
        return isDestroyed || super.isFinishing()
    }

    open fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding?.setLifecycleOwner(this)
        // The factory is called only once per instance here, so calling initBinding again reuses
        // the same view model.
        if (viewModel == null) {
            viewModel = createViewModel()
        }
        binding?.setVariable(1, viewModel)
        // Pending bindings are applied at once instead of on the next frame, so the views show the
        // view model's values right after setup.
        binding?.executePendingBindings()
    }

    open fun finishActivity() {
        if (!isFinishing) {
            finish()
        }
    }

    fun showProgress() {
        progressDialog?.let {
            if (!isFinishing && !it.isShowing) {
                it.show()
            }
        }
    }

    fun hideProgress() {
        progressDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    fun finishSafely() {
        if (!isFinishing) {
            val uiHandler = getUiHandler()
            uiHandler.handler.post(uiHandler.wrap(FinishActivityRunnable(this, false, 0)))
        }
    }

    open fun showError(error: Throwable?) {
        error?.printStackTrace()
        CrashReporter.report(error)
        error?.let {

            // This prefers the cause's localized message, then the cause's message, then the
            // error's own; for example, a wrapper around IOException("timeout") shows "timeout".
            val message = it.cause?.localizedMessage ?: (it.cause?.message ?: (it.localizedMessage
                    ?: it.message))
            message?.let {
                if (!isFinishing) {
                    val uiHandler = getUiHandler()
                    uiHandler.handler.post(uiHandler.wrap(ShowMessageRunnable(2, this, message, false)))
                }
            } ?: finishSafely()
        } ?: finishSafely()
    }

    open fun showErrorWithListener(error: Throwable?, listener: DialogInterface.OnClickListener?) {
        error?.printStackTrace()
        CrashReporter.report(error)
        if (error != null) {
            // The cause's message is used only when it is non-empty; otherwise the error's own
            // message is used, and if both are empty, or the error is null, a generic error title
            // with an empty message is shown.
            if (error.cause != null && !TextUtils.isEmpty(error.cause!!.message)) {
                showAlert(getString(R.string.error_title), error.cause!!.message, listener)
            } else if (!TextUtils.isEmpty(error.message)) {
                showAlert(getString(R.string.error_title), error.message, listener)
            } else {
                showAlert(getString(R.string.error), "", listener)
            }
        } else {
            showAlert(getString(R.string.error), "", listener)
        }
    }

    fun logEvent(event: String, contentType: String?) {
        CalendarSyncHelper.logEvent(this, event, contentType)
    }

    fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun showAlert(title: String?, message: String?, listener: DialogInterface.OnClickListener?) {
        if (!isFinishing) {
            val uiHandler = getUiHandler()
            uiHandler.handler.post(uiHandler.wrap(ShowAlertRunnable(this, title, message, listener, 3)))
        }
    }

    fun showAlertWithButtons(
        message: MessageSource,
        title: MessageSource,
        positiveButtonText: MessageSource,
        negativeButtonText: MessageSource,
        positiveBtnListener: DialogInterface.OnClickListener,
        negativeBtnListener: DialogInterface.OnClickListener
    ) {
        // All four texts are resolved before the finishing check, even if the alert is then
        // skipped.
        val messageText = message.resolve(this)
        val titleText = title.resolve(this)
        val positiveText = positiveButtonText.resolve(this)
        val negativeText = negativeButtonText.resolve(this)

        if (!isFinishing) {
            val uiHandler = getUiHandler()
            uiHandler.handler.post(
                uiHandler.wrap(
                    AlertRunnable(
                        this@BaseActivity, messageText, titleText, positiveText, negativeText,
                        positiveBtnListener, negativeBtnListener
                    )
                )
            )
        }
    }

    @Subscribe
    fun onEvent(event: BaseEvent) {
        createViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up button behaves the same as back.
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    fun logScreen(screen: String) {
        CalendarSyncHelper.logScreen(this, screen, null)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onStart() {
        super.onStart()
        // The check avoids registering twice when onStart runs again without a matching onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    public override fun onStop() {
        // Unregistering before super.onStop means no BaseEvent is delivered once the activity is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results that arrive while the activity is finishing or destroyed are not forwarded to
        // the helper.
        if (isFinishing) {
            return
        }
        val permissionHelper = PermissionHelper.instance
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    override fun onResume() {
        super.onResume()
        // The helper is attached again on every resume, in addition to the attach in onCreate.
        PermissionHelper.instance.attach(this)
    }

    override fun onDestroy() {
        // A showing dialog is dismissed before destruction so it is not left attached to a dead
        // window.
        hideProgress()
        super.onDestroy()
    }

    // account: the sign-in screens show and hide the progress under these names
    fun showLoading() = showProgress()

    fun hideLoading() = hideProgress()

    // ads: the screen's view model under the name the ads collector uses
    fun viewModel(): V = createViewModel()
}
