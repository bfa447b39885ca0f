package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/** The signed-in account's profile as the app keeps it. */
@Serializable
data class UserProfile(
    val email: String = "",
    val name: String = "",
    val birthday: Long? = null,
    val loginType: String = "",
    val referralCode: String = "",
    val isPremium: Boolean = false,
    val showAds: Boolean = true,
)
