package androidx.compose.material3

import androidx.compose.ui.graphics.Color

/* Stand-in (Compose renderer, see README): the colours of ColorScheme (the Java stand-in extends this) as Kotlin
   callers read them, Color values of the packed colours in the constructor's slots. */
abstract class ColorSchemeColors {
    protected abstract fun packed(index: Int): Long

    val onBackground: Color get() = Color(packed(14).toULong())
}
