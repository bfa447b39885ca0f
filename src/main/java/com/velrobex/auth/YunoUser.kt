package com.velrobex.auth

import kotlinx.serialization.Serializable

/** The account signed in through a sign-in service (Google), as the app keeps it. */
@Serializable
data class YunoUser(
    val uid: String,
    val email: String? = null,
    val displayName: String? = null,
    val idToken: String? = null,
    val fcmToken: String? = null,
    /** When the account signed in (ms); kept with the cached user (a default would otherwise be dropped). */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class) @kotlinx.serialization.EncodeDefault
    val lastLogin: Long = System.currentTimeMillis(),
    val birthday: String? = null,
) {
    /** The account id (its uid). */
    val id: String get() = uid
}
