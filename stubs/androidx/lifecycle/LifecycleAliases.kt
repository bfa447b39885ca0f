/* Aliases of lifecycle names under their obfuscated names: o_2 = Lifecycle.State. */
package androidx.lifecycle

typealias o_2 = Lifecycle.State
