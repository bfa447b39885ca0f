package permission

import android.app.Activity
import android.content.pm.PackageManager
import java.lang.ref.WeakReference

/**
 * Runtime permission requests of the screen on display: a request asks the attached activity and its
 * callback hears the answer when the activity passes the result on.
 */
class PermissionHelper private constructor() {

    fun interface Callback {
        fun onResult(granted: Boolean)
    }

    private var activity: WeakReference<Activity>? = null
    private val pending = HashMap<Int, Callback>()
    private var nextRequestCode = 7000

    fun attach(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun request(permissions: Array<String>, callback: Callback) {
        val current = activity?.get() ?: return
        val code = nextRequestCode++
        pending[code] = callback
        current.requestPermissions(permissions, code)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val callback = pending.remove(requestCode) ?: return
        callback.onResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    companion object {
        @JvmStatic
        val instance: PermissionHelper by lazy { PermissionHelper() }
    }
}
