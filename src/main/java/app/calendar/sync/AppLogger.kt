package app.calendar.sync

/** Debug log of the data manager. */
object AppLogger {
    @JvmStatic
    fun log(message: String) {
        Fj.a_2.a(message)
    }
}
