package com.velrobex.yunocalendar.revamp.data.remote.model.exception

/** A call that failed before the server could authorise it; the message says why. */
class AuthorisationException(message: String?) : Exception(message)
