package Rh

import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

/* Alias of kotlin-reflect's FqNameUnsafe (Yh.f_2.h returns it; its R8 name is not written in the files, d_2 is a
   guess): a the name's text, d = isSafe, g = toSafe, f = shortName. */
class d_2(@JvmField val fqName: FqNameUnsafe) {
    @JvmField
    val a: String = fqName.asString()

    fun d(): Boolean = fqName.isSafe

    fun g(): c_2 = c_2(fqName.toSafe())

    fun f(): f_2 = f_2(fqName.shortName())
}
