package androidx.compose.ui

import android.view.Gravity

/* Stand-in (Compose renderer, see README): Alignment under its real name; each one is a view gravity. */
interface Alignment {
    val gravity: Int

    class Horizontal(override val gravity: Int) : Alignment
    class Vertical(override val gravity: Int) : Alignment
    class Both(override val gravity: Int) : Alignment

    companion object {
        val TopStart = Both(Gravity.TOP or Gravity.START)
        val Center = Both(Gravity.CENTER)
        val Start = Horizontal(Gravity.START)
        val CenterHorizontally = Horizontal(Gravity.CENTER_HORIZONTAL)
        val End = Horizontal(Gravity.END)
        val Top = Vertical(Gravity.TOP)
        val CenterVertically = Vertical(Gravity.CENTER_VERTICAL)
        val Bottom = Vertical(Gravity.BOTTOM)
    }
}
