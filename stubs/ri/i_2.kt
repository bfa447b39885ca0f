package ri

import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt

/* Alias of kotlin-reflect's collection helpers under the name the recovered code uses: b = addIfNotNull. */
object i_2 {
    @JvmStatic
    fun <T : Any> b(collection: MutableCollection<T>, element: T?) = CollectionsKt.addIfNotNull(collection, element)
}
