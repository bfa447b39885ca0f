package app.ui.actions

import ads.consent.ConsentManager
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Starts the ads SDK for the main screen once its consent is settled; the screen hears of it as the AdsInitListener. */
class InitializeAdsJob(
    private val activity: Main2Activity,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        ConsentManager.getInstance(activity).initAdsSdk(activity)
        return Unit
    }
}
