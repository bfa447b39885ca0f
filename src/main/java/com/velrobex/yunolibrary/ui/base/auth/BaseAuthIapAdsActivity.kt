package com.velrobex.yunolibrary.ui.base.auth

import ads.consent.ConsentManager
import adsui.ViewHolder
import androidx.databinding.ViewDataBinding
import base.BaseViewModelHolder

/** A data-bound screen with ads and purchases where the user signs in. */
abstract class BaseAuthIapAdsActivity<T : ViewDataBinding, V : BaseViewModelHolder> : BaseAuthAdsActivity<T, V>() {
    abstract fun getScreenName(): String

    override fun getScreenTitle(): String = getScreenName()

    override fun getBillingClient(): ViewHolder = ConsentManager.instance(this).createAdsUiHelper()
}
