package ii

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

/* Alias of kotlin-reflect's KotlinTypeFactory under the name the recovered code uses: q = simpleNotNullType. */
object d_2 {
    @JvmStatic
    fun q(attributes: TypeAttributes, descriptor: sh.e_2, arguments: List<P_2>): z_2 =
        z_2(KotlinTypeFactory.simpleNotNullType(attributes, descriptor.descriptor as ClassDescriptor, arguments.map { it.projection }))
}
