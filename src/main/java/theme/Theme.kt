package theme

import androidx.compose.material3.MaterialThemeKt
import app.theme.AppThemeDefaults
import app.theme.ThemeColors

/** The app's Material theme around a screen's content (the light or dark colour scheme). */
object Theme {
    @JvmStatic
    fun AppTheme(darkTheme: Boolean, content: Function2<Any?, Any?, Any?>, composer: Z.p_2, changed: Int, defaults: Int) {
        val runtimeComposer = composer as runtime.Composer
        val colors = if (darkTheme) ThemeColors.darkColorScheme(runtimeComposer) else ThemeColors.lightColorScheme(runtimeComposer)
        MaterialThemeKt.i(colors, null, AppThemeDefaults.typography, content, composer, 0, 0)
    }
}
