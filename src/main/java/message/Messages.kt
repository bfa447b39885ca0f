package message

import android.content.Context
import androidx.compose.runtime.Composable

/** A text shown to the user. */
interface UiMessage {
    fun resolve(context: Context): String

    // settings: as a composable resolves it (stringResource), in the composition's context
    fun resolve(composer: Z.p_2): String = resolve(composer.context)

    // account_screen: the text in the composition's context (the account screen's rows read it so)
    @Composable
    fun asString(): String = resolve(androidx.compose.ui.platform.LocalContext.current)
}

/** A string resource, with its format arguments. */
class MessageSource(val resId: Int, vararg val args: Any?) : UiMessage {
    override fun resolve(context: Context): String = context.getString(resId, *args)
    override fun equals(other: Any?) = other is MessageSource && other.resId == resId && other.args.contentEquals(args)
    override fun hashCode() = resId * 31 + args.contentHashCode()
}

/** A plain text. */
data class MessageText(val text: String) : UiMessage {
    override fun resolve(context: Context): String = text
}
