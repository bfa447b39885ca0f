package ii

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeCheckerStateKt

/* Alias of kotlin-reflect's classic TypeCheckerState under the name the recovered code uses: the constructor
   hands on to createClassicTypeCheckerState. */
class K_2(
    errorTypeEqualsToAnything: Boolean,
    stubTypeEqualsToAnything: Boolean,
    typeSystemContext: ji.e_2,
    kotlinTypePreparator: ji.e_2,
    kotlinTypeRefiner: ji.f_2,
) {
    @JvmField
    val state: TypeCheckerState = ClassicTypeCheckerStateKt.createClassicTypeCheckerState(errorTypeEqualsToAnything, stubTypeEqualsToAnything,
        typeSystemContext.value as ClassicTypeSystemContext, kotlinTypePreparator.value as KotlinTypePreparator,
        kotlinTypeRefiner.refiner)
}
