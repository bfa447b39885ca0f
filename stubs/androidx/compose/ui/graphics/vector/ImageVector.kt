package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

/*
 * Stand-in (Compose renderer, see README): ImageVector under its real name (a vector.VectorImage, which the renderer
 * draws as a placeholder), its Builder and the path { } builder; the paths keep their fill and commands.
 */
class ImageVector internal constructor(
    name: String,
    val defaultWidth: Dp,
    val defaultHeight: Dp,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val autoMirror: Boolean,
    val paths: List<VectorPath>,
) : vector.VectorImage(name) {
    class Builder(
        private val name: String,
        private val defaultWidth: Dp,
        private val defaultHeight: Dp,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
        private val autoMirror: Boolean = false,
    ) {
        internal val paths = mutableListOf<VectorPath>()

        fun build() = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror, paths.toList())
    }
}

/** One path of an icon: its fill and its commands (a letter and its numbers, as in SVG path data). */
class VectorPath(val fill: SolidColor?, val commands: List<Pair<Char, List<Float>>>)

class PathBuilder {
    internal val commands = mutableListOf<Pair<Char, List<Float>>>()

    private fun add(command: Char, vararg values: Float) = apply { commands.add(command to values.toList()) }

    fun moveTo(x: Float, y: Float) = add('M', x, y)
    fun lineTo(x: Float, y: Float) = add('L', x, y)
    fun lineToRelative(dx: Float, dy: Float) = add('l', dx, dy)
    fun horizontalLineTo(x: Float) = add('H', x)
    fun verticalLineToRelative(dy: Float) = add('v', dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add('C', x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add('c', dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add('s', dx1, dy1, dx2, dy2)
    fun close() = add('Z')
}

fun ImageVector.Builder.path(fill: SolidColor? = null, pathBuilder: PathBuilder.() -> Unit): ImageVector.Builder = apply {
    paths.add(VectorPath(fill, PathBuilder().apply(pathBuilder).commands.toList()))
}
