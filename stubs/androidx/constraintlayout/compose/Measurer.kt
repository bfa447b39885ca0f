package androidx.constraintlayout.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.core.state.WidgetFrame
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer

/* Stand-in (ConstraintLayout-compose, see README): the Measurer under its real name (the renderer's is
   constraint.ScrollState): the solved root, each child's frame and placeable. */
class Measurer : constraint.ScrollState() {
    val root = ConstraintWidgetContainer()
    val frameCache = mutableMapOf<Measurable, WidgetFrame>()
    val placeables = mutableMapOf<Measurable, Placeable>()
}
