package layers

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.constraintlayout.core.state.WidgetFrame

/* Stand-in (ConstraintLayout-compose, see README): the layer block a child is placed with, under the invented name:
   the transform values its solved frame has (NaN = unset) go onto the layer. */
class FrameLayerBlock(private val frame: WidgetFrame, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        if (!frame.rotationX.isNaN()) scope.rotationX = frame.rotationX
        if (!frame.rotationY.isNaN()) scope.rotationY = frame.rotationY
        if (!frame.rotationZ.isNaN()) scope.rotationZ = frame.rotationZ
        if (!frame.translationX.isNaN()) scope.translationX = frame.translationX
        if (!frame.translationY.isNaN()) scope.translationY = frame.translationY
        if (!frame.translationZ.isNaN()) scope.shadowElevation = frame.translationZ
        if (!frame.scaleX.isNaN()) scope.scaleX = frame.scaleX
        if (!frame.scaleY.isNaN()) scope.scaleY = frame.scaleY
        if (!frame.alpha.isNaN()) scope.alpha = frame.alpha
    }
}
