package readmore

/** Told when a ReadMoreLinkClickTextView changes between collapsed and expanded. */
fun interface ChangeListener {
    fun onStateChange(state: ReadMoreState)
}
