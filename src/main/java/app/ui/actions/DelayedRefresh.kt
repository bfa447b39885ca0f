/*
 * Waits one second, then asks the activity to show the unused-app restriction warning; cancelling
 * the scope during the wait skips the warning.
 */
package app.ui.actions

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DelayedRefresh(
    val activity: Main2Activity,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        activity.showUnusedAppRestrictionWarning()
    }

}
