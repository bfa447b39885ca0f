package th

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

/* Alias of kotlin-reflect's Annotations under the name the recovered code uses (a wrapper, iterable as the
   annotations, th.j_2): k = findAnnotation, g = hasAnnotation. */
open class h_2(@JvmField val annotations: Annotations) : Iterable<j_2> {
    fun k(fqName: FqName): j_2? = annotations.findAnnotation(fqName)?.let { j_2(it) }

    fun g(fqName: FqName): Boolean = annotations.hasAnnotation(fqName)

    override fun iterator(): Iterator<j_2> = annotations.map { j_2(it) }.iterator()
}
