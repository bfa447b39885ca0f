package K

/* Stand-in (Compose renderer, see README): the default BringIntoViewParent under the name the recovered code uses: the
   view asks its parents to show the bounds (requestRectangleOnScreen). */
class j_2(private val node: l0.q_2) : a_2 {
    override suspend fun z(coordinates: android.view.View, boundsProvider: () -> r0.d_2?) {
        val bounds = boundsProvider() ?: return
        coordinates.requestRectangleOnScreen(
            android.graphics.Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
        )
    }
}
