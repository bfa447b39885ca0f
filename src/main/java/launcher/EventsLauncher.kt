package launcher

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import app.ui.actions.MainActivityCallbacks
import com.velrobex.yunocalendar.revamp.ui.calendarevents.CalendarEventsActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import permissions.PermissionHelper

/** The home Events section's View all (ScreenAction 6). */
object EventsLauncher {
    /**
     * Opens the device calendar's events (CalendarEventsActivity) through [launcher] where the calendar may be read;
     * else asks for the calendar first, and its grant opens them (MainActivityCallbacks 0).
     */
    @JvmStatic
    fun openAllEvents(activity: Main2Activity, launcher: ActivityResultLauncher<Intent>) {
        if (activity.checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            launcher.launch(Intent(activity, CalendarEventsActivity::class.java))
        } else {
            PermissionHelper.requestPermission(activity, MainActivityCallbacks(activity, 0))
        }
    }
}
