package reporting

/** Reports a caught exception to the crash log. */
fun recordException(throwable: Throwable) = crash.CrashReporter.recordException(throwable)
