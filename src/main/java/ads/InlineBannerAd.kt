package ads

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import modifier.Mod

/** The inline adaptive banner of [adsManager] inside a Compose screen; nothing while no banner is set up. */
@Composable
fun InlineBannerAd(adsManager: AdsManager) {
    val banner = adsManager.bannerAd ?: return
    (banner.parent as? ViewGroup)?.removeView(banner)
    Mod.emit(currentComposer, banner, Modifier)
}
