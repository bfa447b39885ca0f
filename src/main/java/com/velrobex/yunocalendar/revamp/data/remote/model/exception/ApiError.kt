package com.velrobex.yunocalendar.revamp.data.remote.model.exception

import kotlinx.serialization.Serializable

/** The body of an answer with a 4xx status. */
@Serializable
data class ApiError(val errorCode: Int = 0, val error: String = "", val message: String = "")
