package device

import android.content.Context

/** What the screens ask of the device. */
object DeviceInfo {
    /** A tablet: the smallest screen width is 600dp or more. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
