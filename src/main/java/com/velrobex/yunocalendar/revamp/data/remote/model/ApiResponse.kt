package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/** What every API answer carries: an error code (0 when the call succeeded) and a message. */
interface BaseApiResponse {
    val errorCode: Int
    val message: String

    fun hasError(): Boolean = errorCode != 0
}

@Serializable
data class ApiResponse<T>(
    override val errorCode: Int = 0,
    override val message: String = "",
    val data: T? = null,
) : BaseApiResponse
