package listeners

/** A callback with nothing to hand on (EmptyCallback is the one that does nothing). */
fun interface Action {
    fun run()
}
