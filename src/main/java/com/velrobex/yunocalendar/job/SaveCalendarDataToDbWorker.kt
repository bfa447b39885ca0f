/*
 * Background job that saves calendar data for one year into the database through the repository,
 * with the year taken from the work input. The repository call runs on the IO dispatcher. Any
 * exception is printed, sent to the crash reporter and ends the work as failed, with no retry.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import crash.CrashReporter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import calendar.data.repository.CalendarDataRepository
import java.util.Calendar
import javax.inject.Inject

@HiltWorker
class SaveCalendarDataToDbWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        const val KEY_YEAR = "KEY_YEAR"
    }

    @Inject
    lateinit var calendarDataRepo: CalendarDataRepository

    override suspend fun doWork(): Result {
        // When the input has no KEY_YEAR entry, the current year from the device calendar is used,
        // so a request without input saves this year's data.
        val year = workerParams.inputData.getInt(KEY_YEAR, Calendar.getInstance().get(Calendar.YEAR))
        try {
            withContext(Dispatchers.IO) {
                calendarDataRepo.saveCalendarDataToDb(year)
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            CrashReporter.recordException(exception)
            return Result.failure()
        }
        return Result.success()
    }
}
