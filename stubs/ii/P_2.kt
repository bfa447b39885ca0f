package ii

import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/* Alias of kotlin-reflect's TypeProjection under the name the recovered code uses (a wrapper): b() its type. */
class P_2(@JvmField val projection: TypeProjection) {
    fun b(): v_2 = v_2(projection.type)
}
