package ii

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt

/* Alias of kotlin-reflect's TypeAttributes helpers under the name the recovered code uses: w = toDefaultAttributes. */
object c_2 {
    @JvmStatic
    fun w(annotations: th.h_2): TypeAttributes = TypeAttributesKt.toDefaultAttributes(annotations.annotations)
}
