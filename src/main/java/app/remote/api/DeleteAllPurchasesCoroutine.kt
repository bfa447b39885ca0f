/*
 * Asks the server to delete all of the user's purchases with an authorized JSON POST to
 * "purchase/delete/all", and returns the decoded ApiResponse.
 */
package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.DeleteAllUserPurchaseRequest
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal suspend fun ApiRepository.deleteAllPurchases(request: DeleteAllUserPurchaseRequest): ApiResponse<*> {
    // The network check comes before any state is read or written.
    if (!checkNetwork()) {
        throw NetworkConnectionException()
    }

    // This mutates the passed request, so a reused request object carries these fields afterwards.
    request.setRequiredRequestBody(state.getRequiredRequestBody())
    val endP1 = endpoint.getApiEndpoint("api", "purchase/delete/all")
    val response = httpClient.post(endP1) {
        contentType(ContentType.Application.Json)
        setAuthorizationHeader(tokenStore.getAuthorization())
        setBody(request)
    }.body<ApiResponse<*>>()
    handleResponse(response)
    return response
}
