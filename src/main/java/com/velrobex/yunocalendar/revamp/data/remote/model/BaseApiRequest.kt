package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/** A request body with the fields that every call sends (see [ApiRequestBody.RequiredRequestBody]). */
@Serializable
abstract class BaseApiRequest {
    var uuid: String? = null
    var clientInfo: String? = null

    fun setRequiredRequestBody(requiredRequestBody: ApiRequestBody.RequiredRequestBody) {
        uuid = requiredRequestBody.uuid
        clientInfo = requiredRequestBody.clientInfo
    }
}
