package com.velrobex.yunolibrary.ui.base.ads

import ads.AdsInitListener
import ads.AdsManager
import ads.consent.ConsentManager
import ads.consent.Flag
import adsui.ViewHolder
import android.content.Context
import android.content.DialogInterface
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import base.BasePresenter
import base.BaseViewModelHolder
import com.velrobex.yunocalendar.R
import com.velrobex.yunolibrary.ui.base.BaseActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A data-bound screen that shows ads. Errors are shown in dialogs; once the consent flow started the ads SDK
 * (this being the AdsInitListener), a presenter's ads flag decides, with the consent, whether ads show.
 */
abstract class BaseAdsActivity<T : ViewDataBinding, V : BaseViewModelHolder> : BaseActivity<T, V>(), AdsInitListener {

    private var adsManager: AdsManager? = null

    val activityContext: Context get() = this

    fun adsManager(): AdsManager =
        adsManager ?: ConsentManager.getInstance(this).newAdsManager().also { adsManager = it }

    open fun logTag(): String = javaClass.simpleName

    open fun getViewModel(): V = createViewModel()

    fun getAdsHelper(): ViewHolder = getBillingClient()

    fun logScreenView(context: Context, screen: String) = analytics.logScreenView(context, screen, null)

    /** The screen's ads helper: consent form and interstitial gate. */
    abstract fun getBillingClient(): ViewHolder

    /** Checks whether a purchase removes the ads. */
    open fun checkRemoveAdsPurchase() {}

    open fun onError(e: Throwable) = showError(e)

    open fun onErrorWithListener(e: Throwable, listener: DialogInterface.OnClickListener?) = showErrorWithListener(e, listener)

    fun showErrorDialog(title: String?, message: String?, listener: DialogInterface.OnClickListener?) =
        showAlert(title ?: getString(R.string.error_title), message, listener)

    fun finishScreen() = finishActivity()

    override fun onAdsInitialised() {
        checkRemoveAdsPurchase()
        collectShouldShowAds()
    }

    override fun onAdsSkipped() {
        checkRemoveAdsPurchase()
        collectShouldShowAds()
    }

    private var adsFlagJob: kotlinx.coroutines.Job? = null

    @Suppress("UNCHECKED_CAST")
    private fun collectShouldShowAds() {
        adsFlagJob?.cancel()
        val presenter = getViewModel() as? BasePresenter ?: return
        adsFlagJob = lifecycleScope.launch {
            (presenter.shouldShowAdsFlow as Flow<Flag>).collect(app.ads.AdsCollector(this@BaseAdsActivity, 9))
        }
    }
}
