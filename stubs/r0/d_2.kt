package r0

/* Stand-in (Compose renderer, see README): Rect under the name the recovered code uses. */
data class d_2(val left: Float, val top: Float, val right: Float, val bottom: Float)
