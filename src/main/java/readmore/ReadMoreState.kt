package readmore

/** Whether a ReadMoreLinkClickTextView shows its text cut down to its lines or in full. */
enum class ReadMoreState {
    COLLAPSED,
    EXPANDED
}
