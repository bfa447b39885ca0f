package com.velrobex.yunolibrary.ui.base.auth

import androidx.databinding.ViewDataBinding
import base.BaseViewModelHolder
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity

/** A data-bound screen with ads where the user signs in; told when the sign-in succeeded. */
abstract class BaseAuthAdsActivity<T : ViewDataBinding, V : BaseViewModelHolder> : BaseAdsActivity<T, V>() {
    abstract fun onSignInSuccess()
}
