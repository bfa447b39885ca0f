package Og

/* Stand-in for kotlin's UnsafeLazyImpl (internal to kotlin-stdlib) under the name the recovered code uses:
   a the initializer, b the value (x_2.a until computed). */
class B_2 : Lazy<Any?> {
    @JvmField
    var a: (() -> Any?)? = null

    @JvmField
    var b: Any? = x_2.a

    override val value: Any?
        get() {
            if (b === x_2.a) {
                b = a!!()
                a = null
            }
            return b
        }

    override fun isInitialized() = b !== x_2.a
}
