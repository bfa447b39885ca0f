package theme

/** Whether the app theme chosen in the settings ("light", "dark" or "default") is the dark one. */
object ThemeUtils {
    @JvmStatic
    fun isDarkTheme(themeName: String?): Boolean = themeName.equals("dark", ignoreCase = true)
}
