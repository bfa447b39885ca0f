package settings.screen

import kotlin.coroutines.Continuation

/**
 * The pointer-input block of the settings screen's 24 dp corner (SettingsItemsFunction): a long press there runs
 * [onLongPress] (onConsumeRemoveAdsLongClick). Given the view it watches, it is the view's long click.
 */
class PointerInputCoroutine(private val onLongPress: bh.a_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : bh.Function2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as android.view.View).setOnLongClickListener { onLongPress.invoke(); true }
        return Unit
    }
}
