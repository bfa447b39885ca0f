package app.onboarding

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The progress panel skipped: goes on past the onboarding. (Started by the onboarding binding.) */
class SkipCoroutine(
    private val viewModel: SignInViewModel,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { viewModel.openOnBoarding() } as (Continuation<Unit>) -> Any?).invoke(continuation)
}
