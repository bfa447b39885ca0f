package calendarsync

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import settingsitems.SettingsItem
import settingsitems.SettingsSection

/** The settings list of CalendarScreens.SettingsItems. */
object CalendarSyncHelper {
    /**
     * The [sections] one under another, scrolling: each its title, then its items: the title with the summary (the
     * current value) under it and the icon beside it; a click on an item runs its action.
     */
    @JvmStatic
    fun SettingsList(
        sections: List<*>,
        reminderUserPreferencesDataStore: b2.h_2<*>?,
        modifier: Any?,
        state: Any?,
        flag: Boolean,
        composer: Z.p_2,
        changed: Int,
        defaults: Int,
    ) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            sections.forEach { section ->
                section as SettingsSection
                Column(Modifier.padding(8.dp)) {
                    Text(section.title)
                    section.items.forEach { Item(it) }
                }
            }
        }
    }

    private fun Item(item: SettingsItem) {
        Row(Modifier.clickable { item.onClick.invoke() }.padding(8.dp)) {
            Column {
                Text(item.title)
                item.summary?.let { Text(it) }
            }
            item.icon?.invoke(Z.p_2.current(), 0)
        }
    }
}
