package androidx.compose.ui.graphics

/* Stand-in (Compose renderer, see README): SolidColor, the one-colour brush a vector path is filled with. */
class SolidColor(val value: Color)
