@file:JvmName("KotlinColorKt")

package androidx.compose.ui.graphics

/* Stand-in (Compose renderer, see README): Color under its real name; its value is the packed colour that
   the Java path passes as a long (graphics.ColorKt). */
@JvmInline
value class Color(val value: ULong) {
    companion object {
        val Black = Color(graphics.Color.b.toULong())
        val White = Color(graphics.Color.e.toULong())
        val Unspecified = Color(graphics.ColorKt.UNSPECIFIED.toULong())
    }
}

fun Color(color: Long): Color = Color(graphics.ColorKt.e(color).toULong())

fun Color(color: Int): Color = Color(graphics.ColorKt.fromArgb(color).toULong())

fun Color.toArgb(): Int = graphics.ColorKt.toArgb(value.toLong())

// more info: the ARGB of a Color passed as an object (for Java callers)
fun argbOf(color: Any): Int = (color as Color).toArgb()
