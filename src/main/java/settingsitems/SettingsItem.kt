package settingsitems

/**
 * An item of the settings list (CalendarScreens.SettingsItems): its [title], the current value or summary under it,
 * the [icon] shown beside it (the attention icon of the reminder items), whether it is [highlighted] (the remove-ads
 * item while the purchase is open) and what a click on it does. The last argument is the compiler's defaults
 * mask, which the callers give; the values given are used.
 */
class SettingsItem(
    val title: String,
    val summary: String?,
    val icon: h0.a_2?,
    val highlighted: Boolean,
    val onClick: bh.a_2,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)

/** A titled group of settings items. */
class SettingsSection(val title: String, val items: List<SettingsItem>)
