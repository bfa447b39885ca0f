package com.velrobex.calendardatamodel.model

import kotlinx.serialization.Serializable

/** A day of the Chinese lunar calendar. */
@Serializable
data class CLunarDate(
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
    val isLeapMonth: Boolean = false,
    val label: String? = null,
) {
    /** The day of the lunar month and the date's text, as the reminder worker reads them. */
    val intLunarDayOfMonth: Int get() = day
    val displayText: String? get() = label
}

/** A day of the Korean lunar calendar. */
@Serializable
data class KLunarDate(
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
    val isLeapMonth: Boolean = false,
    val label: String? = null,
)

/** A day of the Hijri calendar. */
@Serializable
data class HijriDate(val year: Int = 0, val month: Int = 0, val day: Int = 0, val label: String? = null)

/** A day of the Javanese calendar. */
@Serializable
data class JawaDate(val pasaran: String? = null, val label: String? = null)

/** A day of the Hindu calendar. */
@Serializable
data class HindiDate(val year: Int = 0, val month: Int = 0, val day: Int = 0, val label: String? = null)

/** A day of the Tamil calendar. */
@Serializable
data class TamilDate(val year: Int = 0, val month: Int = 0, val day: Int = 0, val label: String? = null)
