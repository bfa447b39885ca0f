package app.navigation

/**
 * A destination of the main screen's NavHost; [route] is the base of its route. The destinations are members of
 * the companion, so they read the same under every name of the class (nav.Screens, id.c_2 with route a, whose
 * destinations id.a_2 names).
 */
class Screens private constructor(val route: String) : id.c_2(route) {
    override fun toString() = route

    companion object {
        @JvmField val Home = Screens("home")
        @JvmField val OnBoarding = Screens("onboarding")
        @JvmField val OnBoardingCalendarSettings = Screens("onboarding_calendar_settings")

        /** The month pager: route/{year}/{month}; ?day-of-month= opens that day's details over it, /{day} shows them alone. */
        @JvmField val InteractiveCalendarScreen = Screens("interactive_calendar")
        @JvmField val DateDetailScreen = Screens("date_detail")

        /** The public holidays of a year: route/{year}. */
        @JvmField val Holiday = Screens("holiday")

        /** The solar terms of a year: route/{year}. */
        @JvmField val solarTerms = Screens("solar_terms")

        /** The birthdays of a year: route/{year}. */
        @JvmField val Birthday = Screens("birthday")

        /** The notes: route, or route?date={yyyyMMdd}. */
        @JvmField val Notes = Screens("notes")
        @JvmField val Settings = Screens("settings")
        @JvmField val Account = Screens("account")
        @JvmField val Subscriptions = Screens("subscriptions")
        @JvmField val Referral = Screens("referral")
        @JvmField val ReminderSettings = Screens("reminder_settings")
        @JvmField val CalendarMonthWidgetSettings = Screens("calendar_month_widget_settings")
    }
}
