package com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseApiRequest
import kotlinx.serialization.Serializable

/** Deletes the signed-in account after its password is confirmed. */
@Serializable
class DeleteAccountRequest(val password: String, val collectionId: String? = null) : BaseApiRequest()
