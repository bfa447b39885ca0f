package K

/* Stand-in (Compose renderer, see README): the traverse key of BringIntoViewParent nodes (p) under the name the
   recovered code uses. */
object i_2 {
    @JvmField
    val p: Any = "androidx.compose.foundation.relocation.bringIntoViewParent"
}
