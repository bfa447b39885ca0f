/*
 * Fetches the referral button label from remote config, suspending until a listener callback
 * delivers it. Falls back to the bundled referral string resource when the value is null or "-",
 * or when any step throws.
 */
package app.calendar.sync

import com.velrobex.yunocalendar.R
import app.calendar.data2.remoteConfigInstance
import com.velrobex.remoteconfig.RemoteConfigInitalisationException
import crash.CrashReporter
import config.RemoteConfigListener
import message.MessageSource
import message.MessageText
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun referralButtonTextCoroutine(): Any {
    return try {
        val config = remoteConfigInstance ?: throw RemoteConfigInitalisationException()
        val value = suspendCoroutine<String?> { continuation ->
            var resumed = false
            // Both listeners share this callback, so the continuation is resumed only once.
            val callback = { text: String? ->
                if (!resumed) {
                    resumed = true
                    continuation.resume(text)
                }
            }

            config.fetch(
                RemoteConfigListener(callback, config, "referral_button_text"),
                RemoteConfigListener(callback, config, "referral_button_text")
            )
        }
        // A null result or the literal "-" selects the resource string, and any other text is
        // shown as given.
        value?.takeIf { it != "-" }?.let { MessageText(it) } ?: MessageSource(R.string.referral)
    } catch (e: Exception) {
        e.printStackTrace()
        CrashReporter.report(e)
        MessageSource(R.string.referral)
    }
}
