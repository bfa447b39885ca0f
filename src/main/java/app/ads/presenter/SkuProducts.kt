package app.ads.presenter

import com.velrobex.iap.model.YunoSkuDetails
import kotlinx.coroutines.flow.MutableStateFlow

/** The details of a screen's products that the billing client found (AdsPresenter.products). */
class SkuProducts {
    val state = MutableStateFlow<List<YunoSkuDetails>>(emptyList())
}
