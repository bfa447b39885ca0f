package app.calendar.data2

import android.app.Activity
import android.app.DatePickerDialog
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/** The date picker of the account screen's birthday. */
object CalendarSettings {
    /**
     * A date picker on the screen [host] at [date], no later than [maxDate], its weeks starting on [firstDayOfWeek]
     * (Calendar's day numbers, 1 = Sunday, as the account settings keep them); the date picked goes to [onPicked].
     * The dialog shows the host's language, which is [locale]'s.
     */
    fun showDatePicker(host: Any, locale: Locale, firstDayOfWeek: Int, date: LocalDate, maxDate: LocalDate, onPicked: (Any?) -> Any) {
        val dialog = DatePickerDialog(host as Activity, { _, year, month, day ->
            onPicked(LocalDate(year, month + 1, day))
        }, date.year, date.monthNumber - 1, date.dayOfMonth)
        dialog.datePicker.maxDate = maxDate.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()
        if (firstDayOfWeek in 1..7) dialog.datePicker.firstDayOfWeek = firstDayOfWeek
        dialog.show()
    }
}
