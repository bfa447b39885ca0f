package Wh

import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue

/* Alias of kotlin-reflect's IntValue (an annotation argument) under the name the recovered code uses: a its value. */
class k(@JvmField val a: Int) {
    fun constant() = IntValue(a)
}
