package nav

import navigation.NavOptionsBuilder

/** The navigate options of the home actions' routes: the screen isn't stacked on itself. */
object NavOptionsLambdas {
    @JvmField val holidayNavOptions: (NavOptionsBuilder) -> Unit = { it.launchSingleTop = true }
    @JvmField val notesNavOptions: (NavOptionsBuilder) -> Unit = { it.launchSingleTop = true }
}
