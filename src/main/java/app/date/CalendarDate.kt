package app.date

/** The date under the name the account screen uses (kotlinx-datetime's LocalDate, wrapped). */
typealias CalendarDate = dates.CalendarDate
