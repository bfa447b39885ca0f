package com.velrobex.calendardatamodel.model.birthday

/** A birthday: dateKey is the date yyyyMMdd, key the account or source that it came from. */
data class Birthday(val dateKey: String?, val content: String?, val key: String? = null)

/** A birthday kept for upload. */
data class BirthdayCache(val calendarDate: String?, val content: String?)
