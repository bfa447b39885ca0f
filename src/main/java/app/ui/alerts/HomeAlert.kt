package app.ui.alerts

import app.ui.text.UiText

/** The home alert cards' kinds and cards, under the names the home code uses (NotificationTypeFilter's are fuller). */
typealias HomeAlertType = de.NotificationType
typealias HomeAlert = de.NotificationEvent

/** A quick-action button of the home screen. */
class QuickAction(val title: UiText, val onClick: () -> Unit)
