package datepicker

import androidx.fragment.app.FragmentManager
import app.ui.datepicker.DatePickerDialogs
import app.util.CalendarDay
import kotlinx.datetime.LocalDate

/**
 * A date picker over kotlinx-datetime days (the app's DatePickerDialogs): [date] shown first, between [minDate] and
 * [maxDate], weeks starting on [firstDayOfWeek] (else the locale's [defaultFirstDay]); [onDateSelected] gets the day
 * picked. [onDismiss] is kept for the caller's end of the picker (the framework dialog tells no dismissal here).
 */
object DatePicker {
    @JvmStatic
    fun show(
        fragmentManager: FragmentManager, defaultFirstDay: Int, firstDayOfWeek: Int, date: LocalDate, minDate: LocalDate,
        maxDate: LocalDate, onDateSelected: (LocalDate) -> Unit, onDismiss: () -> Unit,
    ) = DatePickerDialogs.show(
        fragmentManager, date.toDay(), if (firstDayOfWeek in 1..7) firstDayOfWeek else defaultFirstDay,
        minDate.toDay(), maxDate.toDay(),
    ) { onDateSelected(LocalDate(it.year, it.month, it.day)) }

    private fun LocalDate.toDay() = CalendarDay(year, monthNumber, dayOfMonth)
}
