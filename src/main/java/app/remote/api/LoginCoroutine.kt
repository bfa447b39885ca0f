/*
 * Signs a user in or registers one: it fills in the shared request fields, posts the request as
 * JSON and checks the answer. signIn needs a connection and lets handleResponse raise the session
 * errors. It then turns any other error into AuthenticationThrowable, and only after that stores
 * the returned token.
 */
package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/** Signs in with email and password; on success the session holds the account's token. */
internal suspend fun ApiRepository.login(request: LoginRequest): LoginApiResponse =
    signIn("user/login", request.apply { setRequiredRequestBody(state.getRequiredRequestBody()) })

/** Creates an account with email and password and signs it in. */
internal suspend fun ApiRepository.register(request: RegisterRequest): LoginApiResponse =
    signIn("user/register", request.apply { setRequiredRequestBody(state.getRequiredRequestBody()) })

private suspend fun ApiRepository.signIn(path: String, request: Any): LoginApiResponse {
    if (!checkNetwork()) {
        throw NetworkConnectionException()
    }
    val response = httpClient.post(endpoint.getApiEndpoint("api", path)) {
        contentType(ContentType.Application.Json)
        // Branching on the concrete type gives setBody the static request type, so it serialises
        // as LoginRequest or RegisterRequest rather than as Any.
        when (request) {
            is LoginRequest -> setBody(request)
            is RegisterRequest -> setBody(request)
        }
    }.body<LoginApiResponse>()
    handleResponse(response)
    // This runs after handleResponse, so codes 7 and 12 surface as YunoCalendarThrowable rather
    // than AuthenticationThrowable.
    if (response.hasError()) {
        throw AuthenticationThrowable(response.errorCode, response.message)
    }
    // An answer without data or token stores null here.
    session.token = response.data?.token
    return response
}
