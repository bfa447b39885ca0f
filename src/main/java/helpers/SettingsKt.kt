@file:JvmName("SettingsKt")

package helpers

import android.content.Context
import java.util.Locale

/** The locale of an app language tag ("en", "zh-TW", "in"...). */
fun getLocaleForTag(languageTag: String): Locale = LocaleHelper.getLocale(languageTag)

/** The app's language code of a locale: the language, with the region for Chinese ("zh_cn", "zh_tw"). */
fun getLanguageCodeOf(locale: Locale): String =
    if (locale.language == "zh") "zh_" + locale.country.lowercase(Locale.ROOT).ifEmpty { "cn" } else locale.language

/** The name of an app language code in that language ("Nederlands" for "nl"). */
fun getDisplayName(context: Context, languageCode: String): String {
    val locale = LocaleHelper.getLocale(languageCode)
    return locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }
}
