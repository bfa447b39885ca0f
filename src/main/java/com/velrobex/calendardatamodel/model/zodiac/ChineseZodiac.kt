package com.velrobex.calendardatamodel.model.zodiac

import kotlinx.serialization.Serializable

/** The zodiac of a day of the month (the animal and element of its lunar day). */
@Serializable
data class ChineseZodiac(val day: Int = 0, val animal: String? = null, val element: String? = null) {
    /** The zodiac's name: its element and animal. */
    val zodiacName: String get() = "$element $animal"
}
