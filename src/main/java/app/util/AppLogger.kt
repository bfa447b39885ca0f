package app.util

/** The app's debug and error log lines: logging.AppLogger under the name the ads and billing code use. */
object AppLogger {
    fun d(message: String) = logging.AppLogger.d(message)

    fun e(message: String) = logging.AppLogger.error(message)
}
