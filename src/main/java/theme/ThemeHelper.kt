package theme

import androidx.appcompat.app.AppCompatDelegate

/** The app theme chosen in the settings ("light", "dark", or "default" to follow the system). */
object ThemeHelper {
    @JvmStatic
    fun applyTheme(themeMode: String?) {
        AppCompatDelegate.setDefaultNightMode(
            when (themeMode?.lowercase()) {
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
