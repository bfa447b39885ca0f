package com.velrobex.auth

import kotlinx.serialization.Serializable

/** The account signed in through a sign-in service (Google), as the app keeps it. */
@Serializable
data class YunoUser(
    val uid: String,
    val email: String? = null,
    val displayName: String? = null,
    val idToken: String? = null,
)
