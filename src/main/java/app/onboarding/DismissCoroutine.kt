package app.onboarding

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The sign-in panel dismissed: loads the sign-in state again. (Started by the onboarding binding.) */
class DismissCoroutine(
    private val viewModel: SignInViewModel,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { viewModel.startLoading() } as (Continuation<Unit>) -> Any?).invoke(continuation)
}
