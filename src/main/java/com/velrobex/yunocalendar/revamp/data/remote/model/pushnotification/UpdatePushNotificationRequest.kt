package com.velrobex.yunocalendar.revamp.data.remote.model.pushnotification

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseApiRequest
import kotlinx.serialization.Serializable

/** Sends the device's push token for the signed-in account. */
@Serializable
class UpdatePushNotificationRequest(val pushToken: String) : BaseApiRequest()
