package com.velrobex.yunocalendar.revamp.data.remote.model

import android.content.Context

/** An error that the server reported in an answer's body. */
open class YunoCalendarThrowable(
    val errorCode: Int,
    message: String?,
    val errorTitle: String? = null,
) : Exception(message)

/** The server refused the credentials (wrong email or password). */
class AuthenticationThrowable(errorCode: Int, message: String?) : YunoCalendarThrowable(errorCode, message)

/** The device has no network connection. */
class NetworkConnectionException(message: String? = null) : Exception(message) {
    constructor(context: Context?) : this(null as String?)
}

/** The server did not answer in time. */
class ServerConnectionException : Exception()
