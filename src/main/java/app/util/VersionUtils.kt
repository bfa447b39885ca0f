package app.util

/** Compares dotted version names ("2024.1.3") number by number. */
object VersionUtils {
    /** True when [version] is older than [other]; a missing part counts as 0, a blank version is older than any other. */
    @JvmStatic
    fun isOlder(version: String?, other: String?): Boolean {
        val a = parts(version)
        val b = parts(other)
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0L }
            val y = b.getOrElse(i) { 0L }
            if (x != y) return x < y
        }
        return false
    }

    private fun parts(version: String?): List<Long> =
        version.orEmpty().split('.', '-', '_').mapNotNull { it.trim().toLongOrNull() }
}
