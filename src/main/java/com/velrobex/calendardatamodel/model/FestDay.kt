package com.velrobex.calendardatamodel.model

import java.util.Calendar
import kotlinx.serialization.Serializable

/** A festival or holiday on one day; regionKeys lists the regions (comma separated) where it is observed. */
@Serializable
data class FestDay(
    val id: Int = 0,
    val version: String? = null,
    val festLabels: List<String> = emptyList(),
    val imageName: String? = null,
    val imageUrl: String? = null,
    val culture: Int = 0,
    val isVisible: Boolean = true,
    val isOptionalHoliday: Boolean = false,
    val isPublicHoliday: Boolean = false,
    val isNationalHoliday: Boolean = false,
    val regionKeys: String? = null,
    val optionalRegionKeys: String? = null,
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
) : Comparable<FestDay> {
    /** Festivals sort by their date, then by id. */
    override fun compareTo(other: FestDay): Int =
        compareValuesBy(this, other, { it.year }, { it.month }, { it.day }, { it.id })

    /** Whether the day lies before today. */
    fun hasPassed(): Boolean {
        val today = Calendar.getInstance()
        val key = year * 10000 + month * 100 + day
        val todayKey = today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH)
        return key < todayKey
    }
}

/** The festivals of one year. */
@Serializable
data class FestYear(val year: Int = 0, val version: String? = null, val festDays: List<FestDay> = emptyList())
