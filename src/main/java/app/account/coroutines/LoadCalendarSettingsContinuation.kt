/*
 * Opens the birthday date picker with the display locale and the account's first day of week. It
 * preselects the stored date, or one year before today when none is stored, and also passes today.
 * The picked date comes back through AccountCallbackLambda kind 0, and nothing opens when there is
 * no host.
 */
package app.account.coroutines

import app.calendar.data2.CalendarSettings
import app.calendar.time.today
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus

suspend fun loadCalendarSettingsContinuation(viewModel: AccountViewModel, calendarHolder: AccountModel.CalendarHolder) {
    viewModel.apply {
        val locale = dataManager.displayLocale
        val settings = dataManager.getAccountSettings()
        host?.let { screenHost ->
            CalendarSettings.showDatePicker(screenHost, locale, settings.calendarFirstDayOfWeek,
                (calendarHolder as BirthdayCalendarHolder).date ?: LocalDate.today().minus(1, DateTimeUnit.YEAR),
                LocalDate.today(), AccountCallbackLambda(this, 0))
        }
    }
}
