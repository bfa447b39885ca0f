package Og

/* Alias of kotlin's UNINITIALIZED_VALUE (internal to kotlin-stdlib) under the name the recovered code uses (a). */
object x_2 {
    @JvmField
    val a = Any()
}
