package m1

import android.widget.LinearLayout
import androidx.compose.runtime.MutableState

/* Stand-in (Compose renderer, see README): ConstraintLayout-compose's measure policy under the name the recovered
   code uses; as helpers.ContinuationUtils' one, the children are stacked in order (a vertical LinearLayout). */
class k(
    @JvmField val measurer: s_2,
    @JvmField val constraintSet: p_2,
    @JvmField val remeasureRequester: MutableState<Boolean>,
) : measure.MeasurePolicy {
    override fun arrange(node: LinearLayout) {
        node.orientation = LinearLayout.VERTICAL
    }
}
