package app.ui.message

/** A string resource shown to the user, under the package the account screen's steps name. */
typealias MessageSource = text.MessageSource
