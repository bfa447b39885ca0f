package app.calendar.sync

/** Debug log of the data manager: logging.AppLogger under the name the data files use. */
object AppLogger {
    @JvmStatic
    fun log(message: String) {
        logging.AppLogger.log(message)
    }
}
