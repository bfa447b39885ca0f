package crash;

import android.util.Log;

/** Reports caught exceptions (to the crash log of the app; the log here). */
public final class CrashReporter {
    private CrashReporter() {}

    public static void recordException(Throwable throwable) {
        Log.e("CrashReporter", "Recorded exception", throwable);
    }

    public static void report(Throwable throwable) {
        recordException(throwable);
    }
}
