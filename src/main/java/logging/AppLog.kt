package logging

/** The app's debug log under the name CheckReminderWorker uses. */
object AppLog {
    @JvmStatic fun d(message: String) = AppLogger.d(message)
}
