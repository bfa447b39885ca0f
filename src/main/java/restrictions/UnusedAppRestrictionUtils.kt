package restrictions

import android.content.Context
import android.os.Build

/** Whether the system may hibernate the app (revoke its permissions) when it goes unused. */
object UnusedAppRestrictionUtils {
    @JvmStatic
    fun isRestrictionEnabled(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !context.packageManager.isAutoRevokeWhitelisted
}
