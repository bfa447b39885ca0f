package app.calendar.settings

import android.content.Context
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.getUserProfileDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The stored profile of the signed-in account as the settings screen reads it (none while signed out). */
class UserProfileSettings(context: Context) {
    @JvmField val settingsFlow: Flow<UserProfile?> =
        getUserProfileDataStore(context).data.map { it.takeIf { profile -> profile.email.isNotEmpty() } }
}
