/*
 * Changes the password by posting the given request as JSON to updatePassword with the session's
 * authorization header. The call throws NetworkConnectionException up front when offline. It then
 * copies the repository's required fields into the request before serializing it.
 */
package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.password.UpdatePasswordRequest
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class UpdatePasswordCall(
    private val repository: ApiRepository,
    private val request: UpdatePasswordRequest
) {
    suspend operator fun invoke(): ApiResponse<*> {
        // This check runs before any request state is touched, so an offline call leaves the
        // request unmodified.
        if (!repository.isNetworkAvailable()) {
            throw NetworkConnectionException()
        }
        val requiredRequestBody = repository.requestBody.requiredRequestBody
        // The request is filled in place and must be complete before setBody reads it.
        request.setRequiredRequestBody(requiredRequestBody)
        val apiEndpoint = repository.apiConfig.getApiEndpoint("api", "updatePassword")
        val client = repository.httpClient()
        val response: ApiResponse<*> = client.post(apiEndpoint) {
            contentType(ContentType.Application.Json)
            setAuthorizationHeader(repository.session.authorization)
            setBody(request)
        }.body()
        // The response is passed to the repository's handler before being returned.
        repository.handleResponse(response)
        return response
    }
}
