package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color

/* Stand-in (Compose renderer, see README): TextStyle for Kotlin callers, with the colour the screens read. */
class TextStyle(val color: Color = Color.Unspecified)
