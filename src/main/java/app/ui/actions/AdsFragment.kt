package app.ui.actions

import ads.AdsManager
import android.content.Context
import androidx.fragment.app.FragmentActivity

/** A screen part that shows ads in its activity (AdsCollector's fragment kinds): its view model and banner helper. */
interface AdsFragment {
    var adsManager: AdsManager?
    fun viewModel(): Any?
    fun requireActivity(): FragmentActivity
    fun requireContext(): Context
    fun isInitialLaunch(): Boolean
}
