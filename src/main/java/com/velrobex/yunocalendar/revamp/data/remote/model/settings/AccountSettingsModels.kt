/*
 * Bodies that fetch and store the account's AccountSettings. Both requests carry BaseApiRequest's
 * uuid and clientInfo.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.settings

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseApiRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseApiResponse
import kotlinx.serialization.Serializable

@Serializable
class GetAccountSettingsRequest : BaseApiRequest()

@Serializable
class StoreAccountSettingsRequest(val accountSettings: AccountSettings) : BaseApiRequest()

/**
 * A missing data field decodes as null, not as AccountSettings() defaults.
 */
@Serializable
data class GetAccountSettingsApiResponse(
    override val errorCode: Int = 0,
    override val message: String = "",
    val data: AccountSettings? = null,
) : BaseApiResponse
