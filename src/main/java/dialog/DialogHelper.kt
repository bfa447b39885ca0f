package dialog

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import message.UiMessage

/** The confirmation dialogs the screens' actions show over their host activity. */
object DialogHelper {
    /** A dialog with [title] and [message]: [positive] runs [onConfirm], [negative] runs [onCancel] (if any). */
    @JvmStatic
    fun confirm(
        host: Any, title: UiMessage, message: UiMessage, positive: UiMessage, negative: UiMessage,
        onConfirm: () -> Any?, onCancel: (() -> Any?)?,
    ) {
        (host as BaseComposeActivity<*>).showConfirmationDialog(
            title, null, message, positive, negative, { onConfirm() }, onCancel?.let { { it() } }, true,
        )
    }
}
