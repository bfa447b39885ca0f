package workbuilders

import androidx.work.BackoffPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import java.util.concurrent.TimeUnit

/*
 * Alias of androidx.work's OneTimeWorkRequest.Builder (the WorkManager stand-in) under the invented name the recovered
 * code uses. Enum arguments come as R8's unboxed enums: the ordinal plus one.
 */
class WorkRequestBuilder(workerClass: Class<out ListenableWorker>) {
    private val builder = OneTimeWorkRequest.Builder(workerClass)

    fun setBackoffCriteria(policy: Int, backoffDelay: Long, unit: TimeUnit): WorkRequestBuilder {
        builder.setBackoffCriteria(BackoffPolicy.values()[policy - 1], backoffDelay, unit)
        return this
    }

    fun build(): OneTimeWorkRequest = builder.build()
}
