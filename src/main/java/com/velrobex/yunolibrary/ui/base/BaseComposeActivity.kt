package com.velrobex.yunolibrary.ui.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import base.BaseAdsPresenter
import com.velrobex.yunocalendar.R
import helper.CalendarSyncHelper
import message.MessageText
import message.UiMessage

/**
 * The base of the Compose screens: the screen's view model (its host is set to the activity, so the view model can
 * reach the screen), the progress dialog, message dialogs and click analytics that the view models ask for.
 */
abstract class BaseComposeActivity<V : BaseAdsPresenter> : AppCompatActivity() {

    abstract val androidViewModel: V

    open val logTag: String get() = javaClass.simpleName

    private var progressDialog: ProgressDialog? = null

    fun viewModel(): V = androidViewModel

    fun getViewModel(): V = androidViewModel

    fun getActivityContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseAdsPresenter.screenBeingCreated = this
        try {
            androidViewModel.screenHost = this
        } finally {
            BaseAdsPresenter.screenBeingCreated = null
        }
    }

    fun showProgress() {
        if (isFinishing) return
        val dialog = progressDialog ?: ProgressDialog(this).apply {
            setTitle(R.string.loading)
            setMessage(getString(R.string.please_wait))
            setCancelable(false)
        }.also { progressDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideProgress() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun showLoading() = showProgress()

    fun hideLoading() = hideProgress()

    fun showLoadingDialog() = showProgress()

    fun hideKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun logClick(action: String, screen: String) {
        CalendarSyncHelper.logEvent(this, screen, action)
    }

    fun trackScreenAction(action: String, screen: String) {
        CalendarSyncHelper.logEvent(this, screen, action)
    }

    /** An alert with an OK button; [onConfirm] runs when it is pressed. */
    fun showAlertDialog(title: UiMessage, message: UiMessage, onConfirm: (() -> Unit)? = null) {
        showMessageDialog(title, message, onConfirm)
    }

    /** A message with an OK button; [onConfirm] runs when it is pressed. */
    fun showMessageDialog(title: UiMessage, message: UiMessage, onConfirm: (() -> Unit)? = null) {
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setTitle(title.resolve(this))
            .setMessage(message.resolve(this))
            .setPositiveButton(getString(android.R.string.ok)) { _, _ -> onConfirm?.invoke() }
            .show()
    }

    fun showMessageDialog(title: String, message: String, onConfirm: (() -> Unit)? = null) {
        showMessageDialog(MessageText(title), MessageText(message), onConfirm)
    }

    /** An information dialog: OK, or cancelled, runs [onDismiss]. */
    fun showInfoDialog(title: UiMessage, message: UiMessage, onDismiss: (() -> Unit)?) {
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setTitle(title.resolve(this))
            .setMessage(message.resolve(this))
            .setPositiveButton(getString(android.R.string.ok)) { _, _ -> }
            .setOnDismissListener { onDismiss?.invoke() }
            .show()
    }

    /** A question with a positive and an optional negative button; [content], when given, shows below the title. */
    fun showConfirmationDialog(
        title: UiMessage,
        content: (@Composable () -> Unit)?,
        message: UiMessage?,
        positiveButton: UiMessage,
        negativeButton: UiMessage?,
        onPositive: () -> Unit,
        onNegative: (() -> Unit)?,
        cancelable: Boolean,
    ) {
        if (isFinishing) return
        val builder = AlertDialog.Builder(this)
            .setTitle(title.resolve(this))
            .setCancelable(cancelable)
            .setPositiveButton(positiveButton.resolve(this)) { _, _ -> onPositive() }
        message?.let { builder.setMessage(it.resolve(this)) }
        content?.let { builder.setView(ComposeView(this).apply { setContent { _: Any?, _: Any? -> it() } }) }
        negativeButton?.let { builder.setNegativeButton(it.resolve(this)) { _, _ -> onNegative?.invoke() } }
        builder.show()
    }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun getUiHandler(): Handler = mainHandler

    /** The purchases of the account were deleted (a debug action of the premium screen). */
    open fun onPurchasesDeleted() {}

    override fun onDestroy() {
        hideProgress()
        if (androidViewModel.screenHost === this) androidViewModel.screenHost = null
        super.onDestroy()
    }

    // settings: a message dialog without a confirm action, and a web page opened in the browser
    fun showMessageDialog(title: UiMessage, message: UiMessage) = showMessageDialog(title, message, null)

    fun openUrl(url: String) = startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))

    companion object {
        /** A short message at the bottom of the screen. */
        @JvmStatic
        fun showMessage(activity: Activity, resId: Int) {
            Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show()
        }

        // settings: a screen-state constant the calendar-settings click reads (and leaves unused)
        const val SCREEN_STATE = 0
    }

    // account_screen: a dialog of choices; [onSelected] gets the index of the one pressed
    fun showListDialog(title: UiMessage, items: List<UiMessage>, onSelected: (Int) -> Unit) {
        if (isFinishing) return
        android.app.AlertDialog.Builder(this)
            .setTitle(title.resolve(this))
            .setItems(items.map { it.resolve(this) }.toTypedArray()) { _, which -> onSelected(which) }
            .show()
    }

    // home_actions: a click of the home page, as the home actions log it
    fun logEvent(action: String, screen: String) = logClick(action, screen)
    // home actions: whether the screen's selection dialog shows; a choice in it hides it (BranchLambda 6)
    val showSelectionDialog = kotlinx.coroutines.flow.MutableStateFlow(false)

    // settings: a message with its title as text (the no-connection message of the data download)
    fun showMessage(title: String, message: String) = showMessageDialog(title, message, null)

    // settings: the handler the settings clicks post their messages to
    fun getViewProvider() = executors.HandlerExecutor()

    // widget settings: a question with content under its title (the month widget's performance warning)
    fun showMessage(
        title: UiMessage, content: (@Composable () -> Unit)?, message: UiMessage?, positiveButton: UiMessage,
        negativeButton: UiMessage?, onPositive: () -> Unit, onNegative: (() -> Unit)?, cancelable: Boolean,
    ) = showConfirmationDialog(title, content, message, positiveButton, negativeButton, onPositive, onNegative, cancelable)
}
