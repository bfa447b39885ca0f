package K0

/* Stand-in (Compose renderer, see README): the node helpers under the name the recovered code uses:
   u = requireLayoutCoordinates (the node's view), j = the nearest ancestor node with that traverse key. */
object f_2 {
    @JvmStatic
    fun u(node: l0.q_2): android.view.View = checkNotNull(node.view) { "LayoutCoordinates not set" }

    @JvmStatic
    fun j(node: l0.q_2, key: Any): Any? = generateSequence(node.parent) { it.parent }.firstOrNull { it.traverseKey == key }
}
