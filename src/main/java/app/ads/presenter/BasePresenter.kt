package app.ads.presenter

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import app.calendar.sync.DataManager

/** The presenter base of the screens driven by a host: the data manager and the attached host view. */
abstract class BasePresenter<V : Any>(val dataManager: DataManager) : ViewModel() {
    var view: V? = null
        private set

    /** Attaches the host and tells the presenter. */
    fun attach(view: V) {
        this.view = view
        onAttached()
    }

    open fun onAttached() {}

    fun getFormatArg(@StringRes resId: Int): String = dataManager.applicationContext.getString(resId)
}
