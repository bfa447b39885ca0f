package util

import com.velrobex.calendardatamodel.model.FestDay

/** Festival names: festLabels holds "language:name" entries. */
object FestDayUtils {
    /** The name in the language, else in English, else the first one. */
    @JvmStatic
    fun getFestiveName(festDay: FestDay, language: String): String {
        val labels = festDay.festLabels
        val label = labels.firstOrNull { it.substringBefore(':') == language }
            ?: labels.firstOrNull { it.substringBefore(':') == "en" } ?: labels.firstOrNull() ?: return ""
        return label.substringAfter(':')
    }
}
