package text

import android.content.Context
import message.UiMessage

/** A string resource shown to the user, with its format arguments. */
class MessageSource(val resId: Int, vararg val args: Any?) : UiMessage {
    override fun resolve(context: Context): String = context.getString(resId, *args)

    fun asString(context: Context): String = resolve(context)
}
