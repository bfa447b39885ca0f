package androidx.compose.ui.graphics

/* Stand-in (Compose renderer, see README): the graphics layer a placeable is drawn in, and the two modifier nodes
   that hand a layer block to the placement. */
interface GraphicsLayerScope {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var translationX: Float
    var translationY: Float
    var shadowElevation: Float
    var rotationX: Float
    var rotationY: Float
    var rotationZ: Float
    var cameraDistance: Float
}

/** Modifier.graphicsLayer { ... }: the block sets the layer's values. */
class BlockGraphicsLayerModifier(var layerBlock: GraphicsLayerScope.() -> Unit)

/** Modifier.graphicsLayer(scaleX = ..., ...): the given values set on the layer. */
class SimpleGraphicsLayerModifier(
    var scaleX: Float = 1f,
    var scaleY: Float = 1f,
    var alpha: Float = 1f,
    var translationX: Float = 0f,
    var translationY: Float = 0f,
    var rotationZ: Float = 0f,
) {
    val layerBlock: GraphicsLayerScope.() -> Unit = {
        scaleX = this@SimpleGraphicsLayerModifier.scaleX
        scaleY = this@SimpleGraphicsLayerModifier.scaleY
        alpha = this@SimpleGraphicsLayerModifier.alpha
        translationX = this@SimpleGraphicsLayerModifier.translationX
        translationY = this@SimpleGraphicsLayerModifier.translationY
        rotationZ = this@SimpleGraphicsLayerModifier.rotationZ
    }
}
