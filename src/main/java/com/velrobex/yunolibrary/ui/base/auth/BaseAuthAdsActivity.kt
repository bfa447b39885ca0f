package com.velrobex.yunolibrary.ui.base.auth

import androidx.databinding.ViewDataBinding
import base.BaseViewModelHolder
import com.velrobex.yunolibrary.ui.base.BaseActivity
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity

/** A data-bound screen with ads where the user signs in; told when the sign-in succeeded. */
abstract class BaseAuthAdsActivity<T : ViewDataBinding, V : BaseViewModelHolder> : BaseAdsActivity<T, V>() {
    abstract fun onSignInSuccess()

    /** The screen's binding and the screen itself, under the names the screens read them by. */
    val binding: T? @JvmName("screenBinding") get() = getBinding()
    val self: BaseActivity<T, V> get() = this
}
