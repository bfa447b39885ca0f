package Rh

import kotlin.reflect.jvm.internal.impl.name.Name

/* Alias of kotlin-reflect's Name under the name the recovered code uses (a wrapper): b = asString,
   e = identifier, f = isValidIdentifier. */
class f_2(@JvmField val name: Name) {
    fun b(): String = name.asString()

    companion object {
        @JvmStatic
        fun e(name: String) = f_2(Name.identifier(name))

        @JvmStatic
        fun f(name: String) = Name.isValidIdentifier(name)
    }
}
