package app.text

/** The account screen's texts under the names it uses: the app's message types. */
typealias ResourceText = message.MessageSource
typealias StringText = message.MessageText
