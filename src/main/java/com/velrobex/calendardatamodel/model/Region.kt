package com.velrobex.calendardatamodel.model

import kotlinx.serialization.Serializable

/** A region of the calendar data: regionNames holds its name in each language, "locale:name". */
@Serializable
data class Region(val id: String? = null, val version: String? = null, val regionNames: List<String> = emptyList())
