package ph

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.Name

/* Alias of kotlin-reflect's KotlinBuiltIns under the name the recovered code uses (a wrapper): v = getSuspendFunction,
   j = the built-in class of that name, H = isUnderKotlinPackage. */
class h_2(@JvmField val builtIns: KotlinBuiltIns) {
    fun v(parameterCount: Int): sh.e_2 = sh.e_2(builtIns.getSuspendFunction(parameterCount))

    fun j(name: String): sh.e_2 =
        sh.e_2(builtIns.getBuiltInClassByFqName(StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(Name.identifier(name))))

    companion object {
        @JvmStatic
        fun H(descriptor: sh.h_2): Boolean = KotlinBuiltIns.isUnderKotlinPackage(descriptor.descriptor)
    }
}
