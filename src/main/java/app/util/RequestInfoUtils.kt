package app.util

import android.content.Context
import android.os.Build

/** What the backend is told of the client in each request: the app, its version and the device. */
object RequestInfoUtils {
    @JvmStatic
    fun getClientInfo(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return "${context.packageName}/${info.versionName}(${info.longVersionCode}) Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}"
    }
}
