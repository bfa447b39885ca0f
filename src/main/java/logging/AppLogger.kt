package logging

/** The app's debug log. */
object AppLogger {
    @JvmStatic
    fun log(message: String) {
        Fj.a_2.a(message)
    }

    @JvmStatic
    fun debug(message: String) {
        Fj.a_2.a(message)
    }
}
