package qh

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind

/* Alias of kotlin-reflect's FunctionTypeKind.Function under the name the recovered code uses: c = its instance. */
object g_2 {
    @JvmField
    val c = k(FunctionTypeKind.Function.INSTANCE)
}
