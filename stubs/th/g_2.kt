package th

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl

/* Alias of kotlin-reflect's Annotations.EMPTY (an empty AnnotationsImpl) under the name the recovered code uses (a). */
object g_2 {
    @JvmField
    val a = h_2(AnnotationsImpl(emptyList()))
}
