package ads

import android.view.View
import android.view.ViewGroup

/** The app-wide ad pieces that outlive one screen. */
object AdsHelper {
    private val nativeAdStore = NativeAdStore()

    @JvmStatic
    fun getNativeAdStore(): NativeAdStore = nativeAdStore

    /** The native ad views made so far, by ad unit id, so a screen shown again reuses its ad. */
    class NativeAdStore {
        val nativeAdViews: MutableMap<String, View> = LinkedHashMap()

        /** Drops the ad view of [nativeAdUnitId] and takes it off the screen. */
        fun removeNativeAdView(nativeAdUnitId: String) {
            val view = nativeAdViews.remove(nativeAdUnitId) ?: return
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
