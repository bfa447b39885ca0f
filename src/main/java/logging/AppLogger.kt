package logging

/** The app's debug log (one logger under the names the files use: this, AppLog, app.logging.AppLogger). */
object AppLogger {
    @JvmStatic fun d(message: String) = Fj.a_2.a(message)
    @JvmStatic fun debug(message: String) = Fj.a_2.a(message)
    @JvmStatic fun log(message: String) = Fj.a_2.a(message)
    @JvmStatic fun error(message: String) = android.util.Log.e("Yuno", message)
    @JvmStatic fun logError(message: String) = error(message)
    @JvmStatic fun info(message: String) = Fj.a_2.a(message)
    @JvmStatic fun warn(message: String) = android.util.Log.w("Yuno", message)
    // home_actions
    @JvmStatic fun logDebug(message: String) = Fj.a_2.a(message)
}
