package app.ui.alerts

import app.ui.text.UiText

/** The kinds of alert card the home screen shows above its content. */
enum class HomeAlertType {
    APP_UPDATE,
    DATA_UPDATE,
    REQUEST_EXACT_ALARM_PERMISSION,
    UNUSED_APP_RESTRICTION_WARNING,
    SETUP_REMINDER,
    REFERRAL
}

/** An alert card: its kind, an optional message, and what its button and its dismissal do. */
class HomeAlert(
    val type: HomeAlertType,
    val message: UiText?,
    val onAction: () -> Unit,
    val onDismiss: () -> Unit
)

/** A quick-action button of the home screen. */
class QuickAction(val title: UiText, val onClick: () -> Unit)
