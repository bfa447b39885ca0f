package ii

import kotlin.reflect.jvm.internal.impl.types.SimpleType

/* Alias of kotlin-reflect's SimpleType under the name the recovered code uses (a wrapper, see v_2). */
class z_2(type: SimpleType) : v_2(type)
