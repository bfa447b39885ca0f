package common

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.velrobex.yunocalendar.R

/**
 * A screen's top bar content (Scaffold's topBar), by [kind]: 20 the settings screen's, its back button running
 * [action] (onBackClick) before the title.
 */
class ScreenContentLambda(private val kind: Int, private val action: Any?) : bh.Function2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Row {
            IconButton(onClick = { (action as bh.a_2).invoke() }) { Icon(Unit, "Back") }
            Text(stringResource(R.string.settings_screen_title))
        }
        return Unit
    }
}
