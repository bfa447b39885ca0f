package app.account.coroutines

import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile

/** The account screen's calls of the app's data manager that only AppDataManager declares. */
internal suspend fun DataManager.updateUserProfile(update: UpdateUserProfile?): ApiResponse<*> = (this as AppDataManager).updateUserProfile(update)

internal suspend fun DataManager.signOut() = (this as AppDataManager).signOut()
