package readmore

/** Told the url of a link tapped in a ReadMoreLinkClickTextView. */
fun interface LinkClickListener {
    fun onLinkClick(url: String)
}
