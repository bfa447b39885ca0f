package crashreport

/** Reports caught exceptions: crash.CrashReporter under the name the revamp screens use. */
object CrashReporter {
    @JvmStatic
    fun recordException(throwable: Throwable) = crash.CrashReporter.recordException(throwable)
}
