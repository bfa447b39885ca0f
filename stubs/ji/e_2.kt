package ji

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext

/* Alias under the name the recovered code uses for two kotlin-reflect singletons it passes to ii.K_2:
   a = KotlinTypePreparator.Default, b = SimpleClassicTypeSystemContext. */
class e_2(@JvmField val value: Any) {
    companion object {
        @JvmField
        val a = e_2(KotlinTypePreparator.Default.INSTANCE)

        @JvmField
        val b = e_2(SimpleClassicTypeSystemContext.INSTANCE)
    }
}
