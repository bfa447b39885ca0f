package androidx.compose.ui.text.style

/* Stand-in (Compose renderer, see README): TextAlign under its real name for Kotlin callers; each value is the
   Java path's style.TextAlignment. */
object TextAlign {
    val Left = style.TextAlignment(1)
    val Right = style.TextAlignment(2)
    val Center = style.TextAlignment(3)
    val Justify = style.TextAlignment(4)
    val Start = style.TextAlignment(5)
    val End = style.TextAlignment(6)
}
