package Wh

import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue

/* Alias of kotlin-reflect's StringValue (an annotation argument) under the name the recovered code uses: a its value. */
class w_2(@JvmField val a: String) {
    fun constant() = StringValue(a)
}
