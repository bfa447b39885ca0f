package com.velrobex.yunocalendar.data.calendarnotes

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** A note of a day in the backup file: id is the date key yyyyMMdd. */
@Serializable
data class CalendarNoteJson(val id: String, val notes: String)

/** A birthday in the backup file: dateKey is the date yyyyMMdd. */
@Serializable
data class BirthdayJson(val dateKey: String, val content: String, val key: String? = null)

/** The backup of the notes and birthdays, written as JSON to a file the user picks. */
@Serializable
data class NotesAndBirthdayData(val notes: List<CalendarNoteJson>, val birthdays: List<BirthdayJson>)

/** The JSON format of the backup file. */
val notesJson: Json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}
