package app.ui.search

/** What the home screen's search looks in: everything, holidays, device events or notes. */
sealed class SearchFilter

object AllFilter : SearchFilter()

object HolidayFilter : SearchFilter()

object EventFilter : SearchFilter()

object NoteFilter : SearchFilter()
