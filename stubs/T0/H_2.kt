package T0

/* Stand-in (Compose renderer, see README): TextRange's helpers under the name the recovered code uses; a range is
   packed in a long (start in the high 32 bits, end in the low ones): e = min (start of the selection), d = max. */
object H_2 {
    @JvmStatic
    fun e(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

    @JvmStatic
    fun d(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}
