package app.region

import com.velrobex.yunocalendar.model.Region

/** The names of the regions as the pickers show them. */
object RegionNames {
    /** The region's name in the language [languageCode]. */
    @JvmStatic
    fun displayName(region: Region, languageCode: String): String = region.getName(languageCode)
}
