package uitext

import message.UiMessage

/** A text shown to the user: the app's UiMessage under the name the birthday and notes screens use. */
typealias UiText = UiMessage

/** The text in the composition's context. */
fun UiMessage.asString(composer: Z.p_2): String = resolve(composer.context)
