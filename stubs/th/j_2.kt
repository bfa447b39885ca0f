package th

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue

/* Alias of kotlin-reflect's (BuiltIn)AnnotationDescriptor under the name the recovered code uses (a wrapper):
   b = its arguments, int and string values as Wh.k / Wh.w_2. */
class j_2(@JvmField val descriptor: AnnotationDescriptor) {
    constructor(builtIns: ph.h_2, fqName: FqName, arguments: Map<Name, Any>) : this(
        BuiltInAnnotationDescriptor(builtIns.builtIns, fqName, arguments.mapValues { (_, value) ->
            when (value) {
                is Wh.k -> value.constant()
                is Wh.w_2 -> value.constant()
                else -> value as ConstantValue<*>
            }
        }, false)
    )

    fun b(): Map<Name, Any> = descriptor.allValueArguments.mapValues { (_, value) ->
        when (value) {
            is IntValue -> Wh.k(value.value)
            is StringValue -> Wh.w_2(value.value)
            else -> value
        }
    }
}
