package qh

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind

/* Alias of kotlin-reflect's FunctionTypeKind under the name the recovered code uses (a wrapper; equal when the kinds are). */
open class k(@JvmField val kind: FunctionTypeKind) {
    override fun equals(other: Any?) = other is k && other.kind == kind

    override fun hashCode() = kind.hashCode()
}
