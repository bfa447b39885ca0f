package ji

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/* Alias of kotlin-reflect's KotlinTypeRefiner under the name the recovered code uses: a = KotlinTypeRefiner.Default. */
class f_2(@JvmField val refiner: KotlinTypeRefiner) {
    companion object {
        @JvmField
        val a = f_2(KotlinTypeRefiner.Default.INSTANCE)
    }
}
