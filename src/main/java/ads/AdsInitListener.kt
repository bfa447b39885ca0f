package ads

/** A screen told when the ads SDK has been started, or that it had been started before. */
interface AdsInitListener {
    fun onAdsInitialised()
    fun onAdsSkipped()
}
