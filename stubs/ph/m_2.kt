package ph

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.Name

/* Alias of kotlin-reflect's StandardNames under the name the recovered code uses: e = CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME. */
object m_2 {
    @JvmField
    val e: Name = StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME
}
