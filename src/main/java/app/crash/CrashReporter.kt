package app.crash

/** Reports caught exceptions under the name the upload workers use. */
object CrashReporter {
    @JvmStatic fun logException(throwable: Throwable) = crash.CrashReporter.recordException(throwable)
}
