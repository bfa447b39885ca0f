package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import javax.inject.Inject
import logging.AppLogger

/**
 * Second step of the foreground sync chain: the signed-in user's profile. The backend answers the profile with the
 * sign-in (it has no call to read it again), so signed out or in there is nothing more to download here.
 */
class CheckAndDownloadUserProfileWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject lateinit var dataManager: DataManager

    override suspend fun doWork(): Result {
        AppLogger.debug("onRunJob")
        if ((dataManager as AppDataManager).currentUser == null) {
            AppLogger.debug("Skipped downloading the user profile: User is not logged in.")
        }
        return Result.success()
    }
}
