package navigator

import app.navigation.Screens
import logging.AppLogger
import java.util.Calendar

/**
 * The routes of the main screen's NavHost, navigated on [navController] (null until the NavHost has made it).
 * Months are 1-based.
 */
class NavControllerNavigator(@JvmField var navController: R2.A_2?) {

    /** The month pager at [year]/[month]; an interactive calendar just below the top leaves the back stack. */
    fun navigateToInteractiveCalendar(year: Int, month: Int) {
        navigateToInteractiveRoute("${Screens.InteractiveCalendarScreen.route}/$year/$month", "year: $year month: $month")
    }

    /** The month pager at [year]/[month], zoomed in (?zoom=1). */
    fun navigateToInteractiveCalendarThenZoom(year: Int, month: Int) {
        navigateToInteractiveRoute("${Screens.InteractiveCalendarScreen.route}/$year/$month?zoom=1", "year: $year month: $month")
    }

    /** The month pager at [year]/[month], with the details of [dayOfMonth] opened over it. */
    fun navigateToInteractiveCalendarThenToCalendarCellDetails(year: Int, month: Int, dayOfMonth: Int) {
        navigateToInteractiveRoute(
            "${Screens.InteractiveCalendarScreen.route}/$year/$month?day-of-month=$dayOfMonth",
            "year: $year month: $month day: $dayOfMonth"
        )
    }

    /** The details of one day. */
    fun navigateToCalendarCellDetails(year: Int, month: Int, day: Int) {
        navigate("${Screens.InteractiveCalendarScreen.route}/$year/$month/$day", "Calendar Cell Details Screen")
    }

    /**
     * A day given as yyyyMMdd (notifications and widgets): its details, or the month when the day is -1
     * (yyyyMM-1).
     */
    fun navigateToCalendarCell(dateKey: String) {
        val year = dateKey.take(4).toIntOrNull()
        val month = dateKey.drop(4).take(2).toIntOrNull()
        val day = dateKey.drop(6).toIntOrNull()
        if (year == null || month == null || day == null) {
            AppLogger.d("navigateToCalendarCell: not a date: $dateKey")
            return
        }
        if (day == -1) navigateToInteractiveCalendar(year, month) else navigateToCalendarCellDetails(year, month, day)
    }

    /** The birthdays of [year] (this year when null). */
    fun navigateToBirthday(year: Int?) {
        navigate("${Screens.Birthday.route}/${year ?: Calendar.getInstance().get(Calendar.YEAR)}", "Birthday Screen")
    }

    /** The notes, at the day [dateKey] (yyyyMMdd) when given. */
    fun openNotes(dateKey: String?) {
        navigate(if (dateKey == null) Screens.Notes.route else "${Screens.Notes.route}?date=$dateKey", "Notes Screen")
    }

    /** The settings; the entry of [popUpToRoute], when given, leaves the back stack. */
    fun openSettings(popUpToRoute: String?) {
        navController?.navigate(Screens.Settings.route) {
            launchSingleTop = true
            if (popUpToRoute != null) popUpTo(popUpToRoute) { inclusive = true }
        } ?: AppLogger.d("Fail to navigate to Settings Screen because navController is NULL")
    }

    /** The settings again with the [message] of a change that their screen shows (ShowChangeMessageAction). */
    fun openSettingsWithMessage(message: String) {
        navController?.navigate("${Screens.Settings.route}?message=$message") { launchSingleTop = true }
    }

    private fun navigateToInteractiveRoute(route: String, description: String) {
        val controller = navController
        if (controller == null) {
            AppLogger.d("Fail to navigate to Interactive Screen $description because navController is NULL")
            return
        }
        val previousRoute = controller.previousBackStackEntry?.destination?.route
            ?.takeIf { it.startsWith(Screens.InteractiveCalendarScreen.route) }
        try {
            controller.navigate(route) {
                if (previousRoute != null) popUpTo(previousRoute) { inclusive = true }
            }
        } catch (exception: IllegalArgumentException) {
            AppLogger.d("Fail to navigate to Interactive Screen $description because of error: ${exception.message}")
        }
    }

    private fun navigate(route: String, screen: String) {
        navController?.navigate(route) { launchSingleTop = true }
            ?: AppLogger.d("Fail to navigate to $screen because navController is NULL")
    }
}
