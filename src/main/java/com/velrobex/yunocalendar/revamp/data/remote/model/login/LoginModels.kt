/*
 * Request and answer bodies for email sign-in and registration. Both requests inherit uuid and
 * clientInfo from BaseApiRequest. The answer's data holds the token and profile, and hasError()
 * reports a nonzero errorCode.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.login

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseApiRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseApiResponse
import kotlinx.serialization.Serializable

/**
 * uuid and clientInfo stay null until setRequiredRequestBody fills them.
 */
@Serializable
class LoginRequest(val email: String, val password: String) : BaseApiRequest()

@Serializable
class RegisterRequest(val email: String, val password: String, val name: String) : BaseApiRequest()

/**
 * Thanks to the defaults, a body with missing fields decodes as errorCode 0 with null data.
 */
@Serializable
data class LoginApiResponse(
    override val errorCode: Int = 0,
    override val message: String = "",
    val data: LoginApiResponseData? = null,
) : BaseApiResponse

/** The signed-in account: its token and profile. */
@Serializable
data class LoginApiResponseData(
    val token: String = "",
    val email: String = "",
    val name: String = "",
    val birthday: Long? = null,
    val loginType: String = "EMAIL_PASSWORD",
    val isFirstLogin: Boolean = false,
    val referralCode: String = "",
)
