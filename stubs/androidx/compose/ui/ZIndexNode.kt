package androidx.compose.ui

/* Stand-in (Compose renderer, see README): the node of Modifier.zIndex; its children are placed at [zIndex]. */
class ZIndexNode(var zIndex: Float)
