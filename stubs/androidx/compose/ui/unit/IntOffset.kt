package androidx.compose.ui.unit

/* Stand-in (Compose renderer, see README): a position and a size in whole pixels. */
data class IntOffset(val x: Int, val y: Int)

data class IntSize(val width: Int, val height: Int) {
    companion object {
        val Zero = IntSize(0, 0)
    }
}
