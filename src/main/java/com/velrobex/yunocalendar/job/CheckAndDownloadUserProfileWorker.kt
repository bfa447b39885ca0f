package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import app.remote.api.ApiRepository
import app.remote.api.getAccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import settings.screen.AccountSettingsSyncCoroutine
import javax.inject.Inject
import logging.AppLogger

/**
 * Second step of the foreground sync chain: the signed-in user's profile. The backend answers the profile with the
 * sign-in (it has no call to read it again); the account settings are downloaded here.
 */
class CheckAndDownloadUserProfileWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject lateinit var dataManager: DataManager

    override suspend fun doWork(): Result {
        AppLogger.debug("onRunJob")
        if ((dataManager as AppDataManager).currentUser == null) {
            AppLogger.debug("Skipped downloading the user profile: User is not logged in.")
            return Result.success()
        }
        // ACCOUNT: the account settings stored from another install are applied here, unless a change made here
        // still waits for its upload (the next step)
        val manager = dataManager as AppDataManager
        if (!manager.accountSettingsNeedSync) {
            val settings = try {
                (manager.apiRepository as ApiRepository).getAccountSettings(GetAccountSettingsRequest()).data
            } catch (e: IOException) {
                AppLogger.error("Error downloading the account settings. $e")
                return Result.retry()
            } catch (e: Exception) {
                AppLogger.error("Error downloading the account settings. $e")
                null
            }
            if (settings != null) {
                suspendCoroutineUninterceptedOrReturn<Any?> { AccountSettingsSyncCoroutine(manager, null).invoke(settings, it) }
            }
        }
        return Result.success()
    }
}
