package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.WeakHashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The answers of each API's cached calls, by the call's path, fields and the session's token. */
private val cachedAnswers = WeakHashMap<ApiRepository, MutableMap<String, ApiResponse<JsonElement>>>()

/** A call of the API path [key] for page [index]; with [isCache] an answer already had is given again without a call. */
internal suspend fun ApiRepository.getData(index: Int, key: String, isCache: Boolean): ApiResponse<JsonElement> =
    cachedCall(key, "page", JsonPrimitive(index), isCache)

/** The call of [getData]: the API path [query], page [pageIndex]. */
internal suspend fun ApiRepository.callIntString(pageIndex: Int, query: String, isCache: Boolean) = getData(pageIndex, query, isCache)

/** A call of the API path [requestKey] with [requestValue]; with [isCache] an answer already had is given again. */
internal suspend fun ApiRepository.callStringPair(requestKey: String, requestValue: String, isCache: Boolean): ApiResponse<JsonElement> =
    cachedCall(requestKey, "value", JsonPrimitive(requestValue), isCache)

private suspend fun ApiRepository.cachedCall(path: String, field: String, value: JsonPrimitive, isCache: Boolean): ApiResponse<JsonElement> {
    val cacheKey = "$path|$field=$value|${tokenStore.getToken()}"
    if (isCache) synchronized(cachedAnswers) { cachedAnswers[this]?.get(cacheKey) }?.let { return it }
    val response = postField(path, field, value).body<ApiResponse<JsonElement>>()
    handleResponse(response)
    // Only answers without an error are kept
    if (!response.hasError()) synchronized(cachedAnswers) { cachedAnswers.getOrPut(this) { HashMap() }[cacheKey] = response }
    return response
}

/** Posts the fields every request carries and [field] to the API path [path], with the user's token (a connection is needed). */
internal suspend fun ApiRepository.postField(path: String, field: String, value: JsonPrimitive): HttpResponse {
    if (!checkNetwork()) {
        throw NetworkConnectionException()
    }
    val required = state.getRequiredRequestBody()
    val payload: JsonObject = buildJsonObject {
        put("clientInfo", required.clientInfo)
        put("uuid", required.uuid)
        put(field, value)
    }
    return httpClient.post(endpoint.getApiEndpoint("api", path)) {
        contentType(ContentType.Application.Json)
        setAuthorizationHeader(tokenStore.getAuthorization())
        setBody(payload)
    }
}
