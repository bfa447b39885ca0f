package errorhandler

import android.content.Context
import io.ktor.client.plugins.ServerResponseException

/** A server failure (5xx) is shown as its status, not as the whole request line the exception carries. */
object ErrorHandler {
    @JvmStatic
    fun handle(context: Context, e: ServerResponseException, onError: (Throwable) -> Unit) {
        val status = e.response.status
        onError(Throwable("${status.value} ${status.description}", e))
    }
}
