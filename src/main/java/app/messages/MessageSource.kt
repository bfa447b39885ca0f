package app.messages

/** The text of a string resource with its arguments, under the package the sign-in view model names. */
typealias MessageSource = text.MessageSource
