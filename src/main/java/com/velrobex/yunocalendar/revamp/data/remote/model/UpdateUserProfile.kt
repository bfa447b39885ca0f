package com.velrobex.yunocalendar.revamp.data.remote.model

/** The profile fields a screen changes: name and birthday (milliseconds). */
class UpdateUserProfile {
    var name: String? = null
    var birthday: Long? = null
}
