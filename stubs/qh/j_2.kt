package qh

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind

/* Alias of kotlin-reflect's FunctionTypeKind.SuspendFunction under the name the recovered code uses: c = its instance. */
object j_2 {
    @JvmField
    val c = k(FunctionTypeKind.SuspendFunction.INSTANCE)
}
