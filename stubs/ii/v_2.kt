package ii

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/* Alias of kotlin-reflect's KotlinType under the name the recovered code uses (a wrapper, as its members go by
   R8 names): e() annotations, M() type arguments, R() the type constructor (m(): its classifier). */
open class v_2(@JvmField val type: KotlinType) {
    fun e(): th.h_2 = th.h_2(type.annotations)

    fun M(): List<P_2> = type.arguments.map { P_2(it) }

    fun R(): Constructor = Constructor(type.constructor)

    class Constructor(@JvmField val constructor: TypeConstructor) {
        fun m(): sh.h_2? = constructor.declarationDescriptor?.let { if (it is ClassDescriptor) sh.e_2(it) else sh.h_2(it) }
    }
}
