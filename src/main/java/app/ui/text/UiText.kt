package app.ui.text

/** The home screen's texts under the names it uses: the app's message types. */
typealias UiText = message.UiMessage
typealias StringResource = message.MessageSource
typealias RawText = message.MessageText
