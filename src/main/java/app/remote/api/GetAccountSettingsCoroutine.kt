/*
 * Fetches the account settings with an authorized JSON POST to "accountSetting", and returns the
 * body decoded as GetAccountSettingsApiResponse instead of a generic ApiResponse.
 */
package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

// Coroutine wrappers for ApiRepository.

internal suspend fun ApiRepository.getAccountSettings(request: GetAccountSettingsRequest): GetAccountSettingsApiResponse {
    // No request is built when the network check fails.
    if (!checkNetwork()) {
        throw NetworkConnectionException()
    }

    // The shared fields must be set before setBody, because the body is serialized from this
    // object.
    request.setRequiredRequestBody(state.getRequiredRequestBody())
    val endP1 = endpoint.getApiEndpoint("api", "accountSetting")
    val response = httpClient.post(endP1) {
        contentType(ContentType.Application.Json)
        setAuthorizationHeader(tokenStore.getAuthorization())
        setBody(request)
    }.body<GetAccountSettingsApiResponse>()
    // handleResponse gets the typed response, which is then returned.
    handleResponse(response)
    return response
}
