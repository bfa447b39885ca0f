package ei

import androidx.compose.runtime.MutableState

/* Stand-in under the name the recovered code uses for an R8-merged class of lambdas (the kind picks the body); kind 11
   is ConstraintLayout-compose's onHelpersChanged: flip the remeasure requester and mark the constraint set dirty. */
class y_2(private val kind: Int, private val state: MutableState<Boolean>, private val constraintSet: m1.p_2) : () -> Unit {
    override fun invoke() {
        check(kind == 11) { "lambda kind $kind" }
        state.value = !state.value
        constraintSet.knownDirty = true
    }
}
