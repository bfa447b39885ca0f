package app.iap

/** Checks of the purchase screens' state. */
object IapChecks {
    /** Fails with a NullPointerException when the screen has no view model. */
    fun requireReady(viewModel: Any?) {
        if (viewModel == null) throw NullPointerException("view model")
    }
}
