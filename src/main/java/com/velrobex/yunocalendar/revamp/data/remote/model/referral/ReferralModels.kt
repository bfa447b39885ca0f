/*
 * Bodies for applying a referral code. The request sends the code along with BaseApiRequest's
 * fields, and the answer returns the account's own code and the applied one.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.referral

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseApiRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseApiResponse
import kotlinx.serialization.Serializable

/** Applies another account's referral code to the signed-in account. */
@Serializable
class ApplyReferralCodeRequest(val referralCode: String) : BaseApiRequest()

/**
 * A missing errorCode decodes as 0, so hasError() is false.
 */
@Serializable
data class ApplyReferralCodeApiResponse(
    override val errorCode: Int = 0,
    override val message: String = "",
    val data: ApplyReferralCodeApiResponseData? = null,
) : BaseApiResponse

/**
 * Missing codes decode as empty strings.
 */
@Serializable
data class ApplyReferralCodeApiResponseData(val referralCode: String = "", val appliedReferralCode: String = "")
