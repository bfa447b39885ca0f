package text

/** A string resource shown to the user (the name Main2Activity uses). */
typealias StringResourceText = MessageSource

/** A text made at run time, shown as it is. */
typealias DynamicText = message.MessageText
