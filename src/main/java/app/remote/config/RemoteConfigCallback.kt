package app.remote.config

import com.velrobex.remoteconfig.RemoteConfigInitalisationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Holds a remote config value as it is read: a number when the text is one, else the text. */
class ConfigValueHolder {
    var value: Any? = null

    fun set(text: String?) {
        value = text?.toLongOrNull() ?: text?.toDoubleOrNull() ?: text
    }
}

/** Resumes [continuation] with the fetched value; a key without a value fails it. */
class RemoteConfigCallback(private val valueHolder: ConfigValueHolder, private val continuation: Continuation<Any>) {
    fun onValue(text: String?) {
        valueHolder.set(text)
        val value = valueHolder.value
        if (value == null) continuation.resumeWithException(RemoteConfigInitalisationException()) else continuation.resume(value)
    }
}
