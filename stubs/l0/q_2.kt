package l0

/* Stand-in (Compose renderer, see README): Modifier.Node under the name the recovered code uses: a_4 the node itself,
   m whether it is attached; parent, traverseKey and view place it in the renderer's tree of nodes. */
open class q_2 {
    @JvmField
    val a_4: q_2 = this

    @JvmField
    var m = false

    @JvmField
    var parent: q_2? = null

    @JvmField
    var traverseKey: Any? = null

    @JvmField
    var view: android.view.View? = null
}
