package extensions

import app.iap.IapChecks

/** The purchase-restore step of the data-bound IAP screens. */
object ViewModelExtensions {
    fun restoreHandler(viewModel: Any?) = IapChecks.requireReady(viewModel)
}
