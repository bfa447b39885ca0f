package picker

/** How the value picker dialog shows: whether its wheel wraps around, and whether a tap outside closes it. */
data class PickerDialogConfig(val wrapSelectorWheel: Boolean, val cancelable: Boolean) {
    companion object {
        /** The app's picker: no wrapping, closed by a tap outside. */
        @JvmStatic
        fun create(): PickerDialogConfig = PickerDialogConfig(wrapSelectorWheel = false, cancelable = true)
    }
}
