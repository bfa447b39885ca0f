package sh

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

/* Alias of kotlin-reflect's ClassifierDescriptor under the name the recovered code uses (a wrapper). */
open class h_2(@JvmField val descriptor: ClassifierDescriptor)
