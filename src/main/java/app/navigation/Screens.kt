package app.navigation

/** The destinations of the main screen's NavHost; [route] is the base of each destination's route. */
sealed class Screens(val route: String) {
    object Home : Screens("home")
    object OnBoarding : Screens("onboarding")
    object OnBoardingCalendarSettings : Screens("onboarding_calendar_settings")

    /** The month pager: route/{year}/{month}, ?day-of-month= opens that day's details over it, /{day} shows them alone. */
    object InteractiveCalendarScreen : Screens("interactive_calendar")
    object DateDetailScreen : Screens("date_detail")

    /** The public holidays of a year: route/{year}. */
    object Holiday : Screens("holiday")

    /** The solar terms of a year: route/{year}. */
    object solarTerms : Screens("solar_terms")

    /** The birthdays of a year: route/{year}. */
    object Birthday : Screens("birthday")

    /** The notes: route, or route?date={yyyyMMdd}. */
    object Notes : Screens("notes")
    object Settings : Screens("settings")
    object Account : Screens("account")
    object Subscriptions : Screens("subscriptions")
    object Referral : Screens("referral")
    object ReminderSettings : Screens("reminder_settings")
    object CalendarMonthWidgetSettings : Screens("calendar_month_widget_settings")
}
