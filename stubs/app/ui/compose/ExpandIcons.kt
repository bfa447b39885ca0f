package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/* Stand-in for material-icons' Icons.Filled.ExpandMore (R8 merged its getter; the recovered code names it ExpandIcons),
   built once as the library does. */
object ExpandIcons {
    private var expandMoreIcon: ImageVector? = null

    fun getExpandMoreIcon(): ImageVector = expandMoreIcon ?: ImageVector.Builder("Filled.ExpandMore", 24.dp, 24.dp, 24.0f, 24.0f)
        .path(fill = SolidColor(Color.Black)) {
            moveTo(16.59f, 8.59f)
            lineTo(12.0f, 13.17f)
            lineTo(7.41f, 8.59f)
            lineTo(6.0f, 10.0f)
            lineToRelative(6.0f, 6.0f)
            lineToRelative(6.0f, -6.0f)
            close()
        }.build().also { expandMoreIcon = it }
}
