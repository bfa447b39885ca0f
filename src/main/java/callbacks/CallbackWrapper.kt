package callbacks

/** A callback handed on by the screens' merged lambdas: [kind] names the caller, [callback] what it wraps. */
class CallbackWrapper(@JvmField val kind: Int, @JvmField val callback: Any?)
