package workruntime

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager

/*
 * Alias of androidx.work.WorkManager (the WorkManager stand-in) under the invented name the recovered code uses. Enum
 * arguments come as R8's unboxed enums: the ordinal plus one.
 */
class WorkManagerInstance private constructor(private val workManager: WorkManager) {

    fun beginUniqueWork(uniqueWorkName: String, policy: Int, request: OneTimeWorkRequest): WorkContinuation =
        workManager.beginUniqueWork(uniqueWorkName, ExistingWorkPolicy.values()[policy - 1], request)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkManagerInstance = WorkManagerInstance(WorkManager.getInstance(context))
    }
}
