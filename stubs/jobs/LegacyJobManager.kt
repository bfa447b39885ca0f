package jobs

import android.app.job.JobScheduler
import android.content.Context

/*
 * Stand-in (com.evernote:android-job's JobManager, served only as an AAR, under the name the app uses; see README):
 * the jobs of the old job library, which ran on the platform JobScheduler. It cancels the pending jobs of a tag
 * (the tag the job carries in its extras under "tag").
 */
class LegacyJobManager private constructor(private val context: Context) {

    /** Cancels the pending jobs of [tag]; returns how many were cancelled. */
    fun cancelAllForTag(tag: String): Int {
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val jobs = scheduler.allPendingJobs.filter { it.extras.getString("tag") == tag }
        jobs.forEach { scheduler.cancel(it.id) }
        return jobs.size
    }

    companion object {
        @JvmStatic
        fun create(context: Context): LegacyJobManager = LegacyJobManager(context.applicationContext)
    }
}
