package com.velrobex.yunocalendar.revamp.data.remote.model.emailverification

import kotlinx.serialization.Serializable

/** Asks the server to email a PIN to [email]. */
@Serializable
class VerifyUserEmailRequest(val email: String) {
    var specialToken: String? = null
}

/** Sends the PIN that was emailed to [email]. */
@Serializable
class VerifyEmailPinRequest(val email: String, val pin: String) {
    var specialToken: String? = null
}
