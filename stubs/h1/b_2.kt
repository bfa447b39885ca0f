package h1

/* Stand-in (Compose renderer, see README): Density under the name the recovered code uses: n turns a value in dp
   into sp (divided by the font scale), packed as a TextUnit (the sp type in the high bits, the float's bits low). */
class b_2(@JvmField val density: Float, @JvmField val fontScale: Float) {
    fun n(dp: Float): Long = 0x1_0000_0000L or (java.lang.Float.floatToRawIntBits(dp / fontScale).toLong() and 0xFFFF_FFFFL)
}
