package K

/* Stand-in (Compose renderer, see README): BringIntoViewParent under the name the recovered code uses:
   z = bringChildIntoView(child coordinates, the bounds to show). */
interface a_2 {
    suspend fun z(coordinates: android.view.View, boundsProvider: () -> r0.d_2?)
}
