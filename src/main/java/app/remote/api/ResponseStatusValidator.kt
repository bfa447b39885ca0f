/*
 * Turns an HTTP response's status code into an exception, or into a plain return. Only status 200
 * returns without reading the body. Any other code has its body read as text first, then a branch
 * is chosen from the code's range.
 */
package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class ResponseStatusValidator(
    private val json: Json
) {
    suspend operator fun invoke(response: HttpResponse) {
        val statusCode = response.status.value
        AppLogger.log("validateResponse status code = $statusCode")
        // Only exactly 200 counts here. Other 2xx codes such as 201 fall through to the body read
        // below.
        if (statusCode == 200) {
            //do nothing it's successful
            return
        }
        // Any non-200 response has its body read before the status is classified
        val errorBody = response.bodyAsText()
        // Codes that match no range, such as 204 or 150, match no branch, so the method returns
        // normally once the body is read.
        when(statusCode) {
            in 300..399 -> {
                throw RedirectResponseException(response, "")
            }
            in 400..499 -> {
                // For example, a 404 whose body decodes as ApiError becomes
                // MyClientRequestException built from its fields. A body that is not valid
                // ApiError JSON is rethrown as ClientRequestException carrying the raw text.
                val error = try {
                    json.decodeFromString(ApiError.serializer(), errorBody)
                } catch (e: SerializationException) {
                    throw ClientRequestException(response, errorBody)
                }
                throw MyClientRequestException(error.errorCode, error.error, error.message)
            }
            in 500..599 -> {
                throw ServerResponseException(response, "")
            }
            in 600..Int.MAX_VALUE -> {
                // Unlike the 4xx branch, a decode failure here is not caught, so a
                // SerializationException escapes to the caller.
                val error = json.decodeFromString(ApiError.serializer(), errorBody)
                throw MyClientRequestException(error.errorCode, error.error, error.message)
            }
        }
    }
}
