package app.util

import android.content.Context
import android.provider.Settings
import java.util.UUID

/** The device id of the installation record. */
object DeviceIdUtils {
    /** The device's Android id, or null when it has none. */
    fun getDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun generateDeviceId(): String = UUID.randomUUID().toString()
}
