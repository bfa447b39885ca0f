package Og

/* Alias of kotlin's SynchronizedLazyImpl under the name the recovered code uses: hands on to lazy(SYNCHRONIZED). */
class p_2(initializer: () -> Any?) : Lazy<Any?> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
