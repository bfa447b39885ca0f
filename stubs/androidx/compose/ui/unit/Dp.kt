@file:JvmName("KotlinDpKt")

package androidx.compose.ui.unit

/* Stand-in (Compose renderer, see README): Dp and the dp extensions under their real names. */
@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())

val Double.dp: Dp get() = Dp(toFloat())
