package Rh

import kotlin.reflect.jvm.internal.impl.name.FqName

/* Alias of kotlin-reflect's FqName under the name the recovered code uses (a wrapper): e = parent. */
class c_2(@JvmField val fqName: FqName) {
    fun e(): c_2 = c_2(fqName.parent())
}
