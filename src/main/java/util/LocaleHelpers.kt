package util

import helpers.LocaleHelper
import java.util.Locale
import os.LocaleListCompat

/** The locale of an app language tag, and the first of a locale list. */
object LocaleHelpers {
    @JvmStatic
    fun toLocale(languageTag: String): Locale = LocaleHelper.getLocale(languageTag)

    @JvmStatic
    fun firstLocaleOrNull(locales: LocaleListCompat): Locale? = if (locales.size() > 0) locales.get(0) else null
}
