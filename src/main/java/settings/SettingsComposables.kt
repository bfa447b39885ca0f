package settings

import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color

/** Pieces of the settings screen: the attention icon beside the reminder items when the notification settings need a look. */
object SettingsComposables {
    @JvmField
    val attentionIcon = h0.a_2(-1, false, { _: Any?, _: Any? -> Icon(Unit, "Attention", tint = Color(0xFFE53935)) })
}
