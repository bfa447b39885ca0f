package com.velrobex.yunocalendar.revamp.data.remote.model.note

import kotlinx.serialization.Serializable

/** A note of the account; [updatedAt] decides which copy wins, [deleted] keeps a deletion in sync. */
@Serializable
data class UserAccountNote(
    val id: String,
    val dateKey: String,
    val content: String,
    val updatedAt: Long,
    val deleted: Boolean = false,
)

/** A birthday of the account, kept the same way as [UserAccountNote]. */
@Serializable
data class UserAccountBirthday(
    val id: String,
    val name: String,
    val birthday: Long,
    val updatedAt: Long,
    val deleted: Boolean = false,
)

@Serializable
data class SetUserAccountNoteApiRequestData(val notes: List<UserAccountNote> = emptyList())

@Serializable
data class SetBirthdayApiRequestData(val birthdays: List<UserAccountBirthday> = emptyList())

/** Uploads notes and birthdays; the token travels in the body. */
@Serializable
data class SetUserAccountNotesAndBirthdayRequest(
    val uuid: String?,
    val token: String?,
    val note: String,
    val noteData: SetUserAccountNoteApiRequestData,
    val birthdayData: SetBirthdayApiRequestData,
)

/** Asks for the notes and birthdays changed between [startTime] and [endTime] (milliseconds). */
@Serializable
data class GetUserAccountNotesAndBirthdayRequest(
    val uuid: String?,
    val token: String?,
    val note: String,
    val startTime: Long,
    val endTime: Long,
)

@Serializable
data class SetUserAccountNoteAndBirthdayApiResponseData(val savedNotes: Int = 0, val savedBirthdays: Int = 0)

@Serializable
data class GetUserAccountNoteAndBirthdayApiResponseData(
    val notes: List<UserAccountNote> = emptyList(),
    val birthdays: List<UserAccountBirthday> = emptyList(),
)
