/*
 * Sends a delete-account confirmation as a JSON POST to "user/delete/confirm" after a connectivity
 * check, and returns the decoded ApiResponse.
 */
package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount.DeleteAccountRequest
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

// Coroutine wrappers for ApiRepository.

internal suspend fun ApiRepository.deleteAccount(request: DeleteAccountRequest): ApiResponse<*> {
    // Fails before the request is touched or any HTTP call is made.
    if (!checkNetwork()) {
        throw NetworkConnectionException()
    }

    // The caller's request is mutated here, before setBody, so these fields are in place when it
    // is serialized.
    request.setRequiredRequestBody(state.getRequiredRequestBody())
    val endP1 = endpoint.getApiEndpoint("api", "user/delete/confirm")
    val response = httpClient.post(endP1) {
        contentType(ContentType.Application.Json)
        setAuthorizationHeader(tokenStore.getAuthorization())
        setBody(request)
    }.body<ApiResponse<*>>()
    // The body is decoded first, then passed to handleResponse, then returned.
    handleResponse(response)
    return response
}
