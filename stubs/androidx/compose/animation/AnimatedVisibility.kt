@file:JvmName("KotlinAnimatedVisibilityKt")

package androidx.compose.animation

/* Stand-in (Compose renderer, see README): AnimatedVisibility for Kotlin callers: content is composed while
   visible (no animation). */
fun AnimatedVisibility(visible: Boolean, content: () -> Unit) = androidx.compose.runtime.inGroup(content) {
    if (visible) {
        content()
    }
}
