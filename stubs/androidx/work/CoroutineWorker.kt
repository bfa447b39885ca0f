package androidx.work

import android.content.Context

/* Stand-in for androidx.work.CoroutineWorker (WorkManager is served only as an AAR): a worker whose work is a suspend function. */
abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): ListenableWorker.Result

    override fun startWork(): ListenableWorker.Result = kotlinx.coroutines.runBlocking { doWork() }
}
