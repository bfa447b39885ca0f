package androidx.compose.ui.layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset

/* Stand-in (Compose renderer, see README): a child a layout measures (the renderer's I0.L_2), and the result it
   places: place / placeWithLayer hand the position, z-index and layer block to the placeable. */
interface Measurable : I0.L_2

abstract class Placeable {
    var width: Int = 0
        protected set
    var height: Int = 0
        protected set

    protected abstract fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?)

    abstract class PlacementScope {
        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) = placeAt(IntOffset(x, y), zIndex, null)

        fun Placeable.place(position: IntOffset, zIndex: Float = 0f) = placeAt(position, zIndex, null)

        fun Placeable.placeWithLayer(x: Int, y: Int, zIndex: Float = 0f, layerBlock: GraphicsLayerScope.() -> Unit) =
            placeAt(IntOffset(x, y), zIndex, layerBlock)

        fun Placeable.placeWithLayer(position: IntOffset, zIndex: Float = 0f, layerBlock: GraphicsLayerScope.() -> Unit) =
            placeAt(position, zIndex, layerBlock)
    }
}
