package qh

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor

/* Alias of kotlin-reflect's FunctionTypeKindExtractor under the name the recovered code uses: c = Default,
   a = getFunctionalClassKindWithArity; built as its Default is (a KindWithArity: a the kind, b the arity). */
class m_2(@JvmField val extractor: FunctionTypeKindExtractor) {
    fun a(packageFqName: Rh.c_2, className: String): KindWithArity? =
        extractor.getFunctionalClassKindWithArity(packageFqName.fqName, className)?.let { KindWithArity(k(it.kind), it.component2()) }

    class KindWithArity(@JvmField val a: k, @JvmField val b: Int)

    companion object {
        @JvmField
        val c = m_2(FunctionTypeKindExtractor(listOf(FunctionTypeKind.Function.INSTANCE,
            FunctionTypeKind.SuspendFunction.INSTANCE, FunctionTypeKind.KFunction.INSTANCE, FunctionTypeKind.KSuspendFunction.INSTANCE)))
    }
}
