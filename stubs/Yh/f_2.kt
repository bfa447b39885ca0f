package Yh

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

/* Alias of kotlin-reflect's DescriptorUtils under the name the recovered code uses: h = getFqName. */
object f_2 {
    @JvmStatic
    fun h(descriptor: sh.h_2): Rh.d_2 = Rh.d_2(DescriptorUtils.getFqName(descriptor.descriptor))
}
