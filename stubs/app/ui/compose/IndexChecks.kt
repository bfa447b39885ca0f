package app.ui.compose

/* Stand-in for Guava's Preconditions.checkPositionIndex (R8 merged it; the recovered code names it IndexChecks). */
object IndexChecks {
    fun checkPositionIndex(index: Int, size: Int): Int {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(
                if (index < 0) "index ($index) must not be negative" else "index ($index) must not be greater than size ($size)"
            )
        }
        return index
    }
}
