package helpers

import java.util.Locale

/** Locales of the app languages. */
object LocaleHelper {
    /** The locale of a language code such as "en", "zh_TW" or "zh-Hant-TW". */
    @JvmStatic
    fun getLocale(languageCode: String): Locale = Locale.forLanguageTag(languageCode.replace('_', '-'))
}
