package androidx.compose.material.icons

/* Stand-in (material-icons, served only as an AAR): the icons the screens name; the renderer's Icon shows a
   placeholder for any of them. */
object Icons {
    object AutoMirrored {
        object Filled {
            val KeyboardArrowRight: Any = "KeyboardArrowRight"
        }
    }
}
