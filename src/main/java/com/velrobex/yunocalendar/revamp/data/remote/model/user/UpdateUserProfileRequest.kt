package com.velrobex.yunocalendar.revamp.data.remote.model.user

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseApiRequest
import kotlinx.serialization.Serializable

/** Changes the profile's name and birthday (milliseconds); a null field stays as it is. */
@Serializable
class UpdateUserProfileRequest(val name: String? = null, val birthday: Long? = null) : BaseApiRequest()
