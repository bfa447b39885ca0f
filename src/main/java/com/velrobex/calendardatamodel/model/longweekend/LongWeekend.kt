package com.velrobex.calendardatamodel.model.longweekend

import com.velrobex.calendardatamodel.model.Region
import kotlinx.serialization.Serializable

/** A long weekend: from startDate to endDate (yyyyMMdd). */
@Serializable
data class LongWeekend(val title: String? = null, val startDate: String? = null, val endDate: String? = null, val days: Int = 0)

/** The long weekends of a year. */
@Serializable
data class LongWeekendYear(val year: Int = 0, val longWeekends: List<LongWeekend> = emptyList())

/** The long weekends of a year in one language. */
@Serializable
data class LongWeekendLocalisedYear(val localeName: String? = null, val data: LongWeekendYear? = null)

/** The long weekends of a year and region in every language, as shipped in `<yy>_longweekend[_special]`. */
@Serializable
data class LongWeekendLocalisedData(
    val version: String? = null,
    val year: Int = 0,
    val isSpecialLongWeekend: Boolean = false,
    val regionId: String? = null,
    val region: Region? = null,
    val longWeekendData: List<LongWeekendLocalisedYear> = emptyList(),
)
