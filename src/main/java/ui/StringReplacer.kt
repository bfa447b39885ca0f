package ui

/** String helpers the Java files call as statics: startsWith with a choice of case. */
object StringReplacer {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
