package routes

import app.navigation.Screens

/** Routes of the main screen's NavHost under the names the home actions give them ([path] is the Screens route). */
enum class NavRoutes(@JvmField val path: String) {
    HOLIDAY(Screens.Holiday.route),
    NOTES(Screens.Notes.route),
}
