package Og

/* Stand-in for kotlin's SafePublicationLazyImpl (internal to kotlin-stdlib) under the name the recovered code uses:
   a the initializer, b the value (x_2.a until set); the first value published wins. */
class o_2 : Lazy<Any?> {
    @JvmField
    @Volatile
    var a: (() -> Any?)? = null

    @JvmField
    @Volatile
    var b: Any? = x_2.a

    override val value: Any?
        get() {
            val initializer = a
            if (b === x_2.a && initializer != null) {
                val newValue = initializer()
                synchronized(this) {
                    if (b === x_2.a) {
                        b = newValue
                        a = null
                    }
                }
            }
            return b
        }

    override fun isInitialized() = b !== x_2.a
}
