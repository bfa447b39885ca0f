package com.velrobex.yunocalendar.revamp.data.remote.model.password

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseApiRequest
import kotlinx.serialization.Serializable

/**
 * Sets the account's password: the signed-in user's own (through its token), or, for a reset,
 * the account of [email] whose emailed [pin] was verified.
 */
@Serializable
class UpdatePasswordRequest(
    val password: String,
    val email: String? = null,
    val pin: String? = null,
) : BaseApiRequest()
