package app.calendar

/** The home screen's view model under the name the ads collector's kind 7 uses (ConsentFormContinuation hands it over). */
typealias CalendarScreenViewModel = app.ui.actions.HomeViewModel
