package account

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Switch
import androidx.compose.material3.Text

/**
 * The content of the header row over the calendar-settings preview card (AccountHeaderLambda's constraint layout,
 * which the renderer lays out as a row): the header's [subtitle] and [description] when given, and when [enabled] the
 * switch labelled [label], showing [checked], whose change runs [onLongClick]. [scope] and [invalidate] are the
 * constraint layout's; [onDismiss] and [onSecondaryClick] are handed on with the row and not drawn here.
 */
class AccountHeaderContentLambda(
    @JvmField val scope: constraintui.ConstraintScope,
    @JvmField val invalidate: functions.ClickAction,
    @JvmField val onDismiss: functions.ClickAction,
    @JvmField val enabled: Boolean,
    @JvmField val label: String?,
    @JvmField val checked: Boolean,
    @JvmField val onLongClick: functions.ClickAction,
    @JvmField val description: String?,
    @JvmField val onSecondaryClick: functions.ClickAction,
    @JvmField val subtitle: String?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column {
            if (!subtitle.isNullOrBlank()) Text(subtitle)
            if (!description.isNullOrBlank()) Text(description)
        }
        if (enabled) {
            Text(label.orEmpty())
            Switch(checked, { onLongClick.invoke() })
        }
        return Unit
    }
}
