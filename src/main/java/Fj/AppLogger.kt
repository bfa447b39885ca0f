package Fj

/** The debug log of the screens: logging.AppLogger under the name the onboarding screen uses. */
object AppLogger {
    @JvmStatic
    fun log(message: String) = logging.AppLogger.log(message)
}
