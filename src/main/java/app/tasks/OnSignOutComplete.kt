package app.tasks

import app.auth.BillingHelper
import app.signout.SignOutResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The end of the Google sign-out: on success the cached user is cleared and the sign-out reported, else its failure. */
class OnSignOutComplete(@JvmField val kind: Int, private val result: SignOutResult, private val helper: BillingHelper) :
    OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            MainScope().launch { helper.userCache.refreshAll() }
            result.onSuccess()
        } else {
            result.onFailure()
        }
    }
}
