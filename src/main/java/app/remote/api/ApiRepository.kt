package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.DeleteAllUserPurchaseRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders

/**
 * The backend API: its HTTP client, the URLs of its calls, the fields every request carries and the
 * signed-in user's token. The calls of this package use it under several names; they are one thing.
 */
interface ApiRepository {
    val requestBody: ApiRequestBody
    val requestBodyProvider: ApiRequestBody get() = requestBody
    val state: ApiRequestBody get() = requestBody

    val apiEndpointProvider: ApiEndpointHelper
    val apiConfig: ApiEndpointHelper get() = apiEndpointProvider
    val endpoint: ApiEndpointHelper get() = apiEndpointProvider

    val session: ApiHeader
    val authProvider: ApiHeader get() = session
    val tokenStore: ApiHeader get() = session

    val httpClient: HttpClient
    fun httpClient(): HttpClient = httpClient

    fun isNetworkAvailable(): Boolean
    fun checkNetwork(): Boolean = isNetworkAvailable()

    /** Throws the server's session errors (codes 7 and 12); other errors stay in the answer for the caller. */
    fun handleResponse(response: BaseApiResponse)

    /** A one-time token for the calls made before sign-in (email and PIN verification). */
    fun generateSpecialToken(): String

    suspend fun deleteAllUserPurchases(request: DeleteAllUserPurchaseRequest) = deleteAllPurchases(request)
}

/** Sends the signed-in user's token, when there is one. */
fun HttpRequestBuilder.setAuthorizationHeader(authorization: String?) {
    if (authorization != null) header(HttpHeaders.Authorization, authorization)
}
