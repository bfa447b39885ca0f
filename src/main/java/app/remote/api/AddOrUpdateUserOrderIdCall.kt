/*
 * Sends a user's order id to the purchase endpoint and returns the server's generic response.
 * invoke checks connectivity first, then copies the shared required fields into the request, then
 * posts it as JSON with an authorization header. The decoded body goes through the repository's
 * handleResponse before it is returned, so anything that method throws reaches the caller.
 */
package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.AddOrUpdateUserOrderIdRequest
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

class AddOrUpdateUserOrderIdCall(
    private val remoteApi: ApiRepository,
    private val request: AddOrUpdateUserOrderIdRequest
) {
    suspend operator fun invoke(): ApiResponse<*> {
        if (!remoteApi.isNetworkAvailable()) throw NetworkConnectionException()
        // This changes the caller's request object, so that instance keeps these fields after the
        // call.
        request.setRequiredRequestBody(remoteApi.requestBodyProvider.getRequiredRequestBody())
        val url = remoteApi.apiEndpointProvider.getApiEndpoint("api", "purchase")
        return remoteApi.httpClient.post(url) {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Authorization, remoteApi.authProvider.getAuthorization())
            setBody(request)
        }.body<ApiResponse<*>>().apply {
            // apply runs handleResponse on the decoded body and then returns that same object
            // unchanged.
            remoteApi.handleResponse(this)
        }
    }
}
