package testsupport

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (the screens' work also hops to other threads) until [check] gives a value. */
fun <T : Any> pumpUntil(what: String, check: () -> T?): T {
    repeat(750) {
        shadowOf(Looper.getMainLooper()).idle()
        check()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}
