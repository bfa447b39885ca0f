package app.ui.theme

/** The app theme a calendar page is drawn in (the "appTheme" setting: default, light or dark). */
data class CalendarTheme(val appTheme: String)
