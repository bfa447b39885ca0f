package picker

/** A value of the value picker dialog. */
data class PickerValue(val value: Int) : Comparable<PickerValue> {
    override fun compareTo(other: PickerValue): Int = value.compareTo(other.value)
}
