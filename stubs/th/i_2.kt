package th

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl

/* Alias of kotlin-reflect's AnnotationsImpl under the name the recovered code uses (the int is R8's unused extra argument). */
class i_2(annotations: List<j_2>, unused: Int) : h_2(AnnotationsImpl(annotations.map { it.descriptor }))
