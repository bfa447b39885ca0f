package color

/** A colour a calendar can be shown in (one chip of the colour picker). */
data class ColorOption(@JvmField val color: Int)
