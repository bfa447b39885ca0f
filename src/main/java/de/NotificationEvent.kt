package de

import app.ui.text.UiText

/** The kinds of alert card the home screen shows above its content. */
enum class NotificationType {
    APP_UPDATE,
    DATA_UPDATE,
    REQUEST_EXACT_ALARM_PERMISSION,
    UNUSED_APP_RESTRICTION_WARNING,
    SETUP_REMINDER,
    REFERRAL,
    REQUEST_NOTIFICATION_PERMISSION
}

/** An alert card: its kind ([a], as the card filter NotificationTypeFilter reads it), an optional message, and what its button and its dismissal do. */
class NotificationEvent(
    @JvmField val a: NotificationType,
    val message: UiText?,
    val onAction: () -> Unit,
    val onDismiss: () -> Unit
) {
    val type: NotificationType get() = a
}
