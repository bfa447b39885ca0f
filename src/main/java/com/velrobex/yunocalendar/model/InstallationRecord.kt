package com.velrobex.yunocalendar.model

/** What is known of this installation: when it was first opened, by which version, and its device id. */
data class InstallationRecord(
    val firstOpenDate: Long = 0L,
    val firstVersionNumber: Int = 0,
    val deviceId: String? = null,
    val deviceIdRegenerated: Boolean = false
)
