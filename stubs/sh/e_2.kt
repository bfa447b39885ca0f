package sh

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/* Alias of kotlin-reflect's ClassDescriptor under the name the recovered code uses (a wrapper, see h_2). */
class e_2(descriptor: ClassDescriptor) : h_2(descriptor)
