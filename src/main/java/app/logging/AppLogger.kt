package app.logging

/** The app's debug log under the name the upload workers use; messages take String.format arguments. */
object AppLogger {
    @JvmStatic fun debug(message: String) = logging.AppLogger.debug(message)
    @JvmStatic fun warn(message: String) = logging.AppLogger.error(message)
    @JvmStatic fun error(message: String, vararg args: Any?) = logging.AppLogger.error(if (args.isEmpty()) message else message.format(*args))
}
