/*
 * Posts an email verification request to email/verify and returns the server's generic response.
 * Its steps match the PIN call: connectivity check, then a generated special token on the request,
 * then an unauthenticated JSON post. The decoded response passes through handleResponse.
 */
package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyUserEmailRequest
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class VerifyUserEmailCall(
    private val remoteApi: ApiRepository,
    private val request: VerifyUserEmailRequest
) {
    suspend operator fun invoke(): ApiResponse<*> {
        if (!remoteApi.isNetworkAvailable()) throw NetworkConnectionException()
        // The token is written into the caller's request object, so it is still there after the
        // call.
        request.specialToken = remoteApi.generateSpecialToken()
        val url = remoteApi.apiEndpointProvider.getApiEndpoint("api", "email/verify")
        return remoteApi.httpClient.post(url) {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body<ApiResponse<*>>().apply {
            // Errors raised by handleResponse replace the return value.
            remoteApi.handleResponse(this)
        }
    }
}
