/*
 * Runs getNoteBirthday under a coroutine time limit after a network check, and turns an expired
 * limit into ServerConnectionException.
 */
package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.ServerConnectionException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun ApiRepository.getNoteBirthdayWithTimeout(timeoutInMillis: Long, note: String, startTime:Long,endTime:Long) = if (checkNetwork()) {
    try {
        // The same limit is also passed down as the HTTP request timeout.
        withTimeout(timeoutInMillis) { getNoteBirthday(note,startTime,endTime, timeoutInMillis) }
    } catch (e: TimeoutCancellationException) {
        e.printStackTrace()
        throw ServerConnectionException()
    }
} else {
    // When offline, this is thrown before any request is built.
    throw NetworkConnectionException()
}
