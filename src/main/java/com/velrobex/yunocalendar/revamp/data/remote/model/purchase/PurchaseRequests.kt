package com.velrobex.yunocalendar.revamp.data.remote.model.purchase

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseApiRequest
import kotlinx.serialization.Serializable

/** Records a purchase's order id and its state on the account. */
@Serializable
class AddOrUpdateUserOrderIdRequest(val orderId: String, val orderStatus: Int) : BaseApiRequest()

/** Removes every purchase recorded on the account. */
@Serializable
class DeleteAllUserPurchaseRequest : BaseApiRequest()
