package androidx.compose.ui.layout

/* Stand-in (Compose renderer, see README): LayoutIdKt under the name the recovered code uses: a = a measurable's
   layoutId (from its LayoutIdParentData). */
object a_2 {
    interface LayoutIdParentData {
        val layoutId: Any
    }

    @JvmStatic
    fun a(measurable: I0.L_2): Any? = (measurable.z() as? LayoutIdParentData)?.layoutId
}
