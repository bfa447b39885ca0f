/*
 * Turns the localized names of discovery regions, subcategories and a category into display text.
 * Each name is picked by the prefix of the app language and falls back to English. The list
 * formatters pick a name for each item, drop any that come out empty and join the rest with a
 * comma and a space. A null list gives an empty string.
 */
package format

import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoveryRegion
import com.velrobex.yunocalendar.revamp.data.remote.model.Subcategory

/** Names of discovery regions and categories in the app language (English when the language has none). */
object TextFormatter {
    private fun pick(languageCode: String, en: String?, ms: String?, zh: String?, fr: String?): String {
        // Matching by prefix means codes with a region, such as zh_tw, still pick the Chinese
        // name. Every other language, English included, takes the English name.
        val name = when {
            languageCode.startsWith("ms") -> ms
            languageCode.startsWith("zh") -> zh
            languageCode.startsWith("fr") -> fr
            else -> en
        }
        // A null or empty name in the chosen language falls back to English, and a null English
        // name gives an empty string. For example, code fr with nameFr empty and nameEn "Penang"
        // gives "Penang".
        return if (name.isNullOrEmpty()) en.orEmpty() else name
    }

    @JvmStatic
    fun formatRegions(languageCode: String, regions: List<DiscoveryRegion>?): String =
        regions.orEmpty().map { pick(languageCode, it.nameEn, it.nameMs, it.nameZh, it.nameFr) }.filter { it.isNotEmpty() }.joinToString(", ")

    @JvmStatic
    fun formatSubcategories(languageCode: String, subcategories: List<Subcategory>?): String =
        subcategories.orEmpty().map { pick(languageCode, it.nameEn, it.nameMs, it.nameZh, it.nameFr) }.filter { it.isNotEmpty() }.joinToString(", ")

    /**
     * A null category gives an empty string. An empty name is returned as it is, not filtered as
     * in the lists.
     */
    @JvmStatic
    fun formatCategory(category: Category?, languageCode: String): String =
        if (category == null) "" else pick(languageCode, category.nameEn, category.nameMs, category.nameZh, category.nameFr)
}
