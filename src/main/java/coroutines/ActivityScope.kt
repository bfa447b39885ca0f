package coroutines

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** The exception handler of a screen's start-up coroutines: what they throw is logged. */
class ActivityScope(key: CoroutineExceptionHandler.Key, private val variant: Int) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ActivityScope", "Start-up task failed", exception)
    }
}
