package com.velrobex.calendardatamodel.model.birthday

/** A birthday: dateKey is the date yyyyMMdd, key its own id (made when it is added, so one date holds several). */
data class Birthday(val dateKey: String?, val content: String?, val key: String? = null)

/** A birthday kept for upload: calendarDate is its date key and key, content its name (none when removed). */
data class BirthdayCache(val calendarDate: String?, val content: String?)
