package com.velrobex.yunolibrary.ui.base.auth

import androidx.databinding.ViewDataBinding
import base.BaseViewModelHolder

/** A data-bound screen with ads and purchases where the user signs in. */
abstract class BaseAuthIapAdsActivity<T : ViewDataBinding, V : BaseViewModelHolder> : BaseAuthAdsActivity<T, V>()
