package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

/* Stand-in (Compose renderer, see README): LocalTextStyle, the style texts take by default (the renderer's colour). */
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = ProvidableCompositionLocal(runtime.CompositionLocalKey { TextStyle() })
