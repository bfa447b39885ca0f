package app.calendar.callback

/** Hears the result of a data load (AppDataManager.loadEvents hands it the month's device calendar events). */
fun interface Callback {
    fun onResult(result: Any?)
}
