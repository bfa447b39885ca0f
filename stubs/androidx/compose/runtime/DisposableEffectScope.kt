package androidx.compose.runtime

/* Alias (Compose renderer, see README): the receiver of a DisposableEffect block under its real name. */
typealias DisposableEffectScope = runtime.DisposableEffectScope
