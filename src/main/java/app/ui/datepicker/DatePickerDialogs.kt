/*
 * Shows a platform DatePickerDialog through a fragment that has no view of its own. The show
 * method copies the initial date, the week start, the bounds and the callback into a new
 * DatePickerFragment and adds it under TAG. The fragment builds and shows the dialog in onCreate.
 * It converts the 1-based CalendarDay month to the dialog's 0-based month and back, and it removes
 * itself when the dialog is dismissed.
 */
package app.ui.datepicker

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.util.CalendarDay

/** The date picker of the date conversion: a dialog between [minDate] and [maxDate], weeks starting on firstDayOfWeek. */
object DatePickerDialogs {
    const val TAG = "DatePickerDialogs"

    @JvmStatic
    fun show(
        fragmentManager: FragmentManager,
        initialDate: CalendarDay,
        firstDayOfWeek: Int,
        minDate: CalendarDay,
        maxDate: CalendarDay,
        onDateSelected: (CalendarDay) -> Unit
    ) {
        val fragment = DatePickerFragment()
        fragment.initialDate = initialDate
        fragment.firstDayOfWeek = firstDayOfWeek
        fragment.minDate = minDate
        fragment.maxDate = maxDate
        fragment.onDateSelected = onDateSelected
        fragmentManager.beginTransaction().add(fragment, TAG).commit()
    }

    class DatePickerFragment : Fragment() {
        var initialDate: CalendarDay? = null
        var firstDayOfWeek = 0
        var minDate: CalendarDay? = null
        var maxDate: CalendarDay? = null
        var onDateSelected: ((CalendarDay) -> Unit)? = null
        private var dialog: DatePickerDialog? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // When initialDate is null, as in an instance not set up by show, the fragment removes
            // itself and shows nothing.
            val date = initialDate ?: run {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            // For example, month 3 opens the dialog at index 2, and picking a day there returns
            // month 2 + 1 = 3.
            val dialog = DatePickerDialog(activity, { _, year, month, day ->
                onDateSelected?.invoke(CalendarDay(year, month + 1, day))
            }, date.year, date.month - 1, date.day)
            minDate?.let { dialog.datePicker.minDate = it.toTimeInMillis() }
            maxDate?.let { dialog.datePicker.maxDate = it.toTimeInMillis() }
            // Calendar's day numbers (1 = Sunday) are what DatePicker takes
            if (firstDayOfWeek in 1..7) dialog.datePicker.firstDayOfWeek = firstDayOfWeek
            // Both a pick and a cancel dismiss the dialog and remove the fragment;
            // commitAllowingStateLoss lets this run even after state was saved.
            dialog.setOnDismissListener {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
            this.dialog = dialog
            dialog.show()
        }

        override fun onDestroy() {
            // The listener is cleared first, so dismissing here does not queue a second removal of
            // a fragment already being destroyed.
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
            super.onDestroy()
        }
    }
}
