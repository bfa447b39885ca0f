package com.velrobex.yunocalendar.revamp.data.remote

/** The server refused a request (4xx status) and said why in an [com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError]. */
class MyClientRequestException(
    @JvmField val errorCode: Int,
    @JvmField val error: String?,
    message: String?,
) : Exception(message)
