package common

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import settings.screen.SettingsPageComposable

/**
 * A screen's top bar content (Scaffold's topBar), by [kind]: 20 the settings screen's, its back button (the back
 * icon, SettingsPageComposable.backButtonLambda) running [action] (onBackClick) before the title
 * (SettingsPageComposable.contentLambda).
 */
class ScreenContentLambda(private val kind: Int, private val action: Any?) : bh.Function2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Row {
            IconButton(onClick = { (action as bh.a_2).invoke() }) { SettingsPageComposable.backButtonLambda.invoke(currentComposer, 0) }
            SettingsPageComposable.contentLambda.invoke(currentComposer, 0)
        }
        return Unit
    }
}
