package androidx.compose.ui.node

import androidx.compose.ui.Modifier

/* Stand-in (Compose renderer, see README): a node of the layout tree with the modifier chain set on it. */
class LayoutNode {
    var modifier: modifier.Mod = Modifier
}
