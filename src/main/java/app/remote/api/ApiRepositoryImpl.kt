/*
 * Implements ApiRepository on Android. Requests go through one Ktor CIO client, created on first
 * use, which sends JSON through AnswerConverter, runs each response through
 * ResponseStatusValidator and adds the session's API key header. Network availability comes from
 * ConnectivityManager. handleResponse raises YunoCalendarThrowable for the two session error
 * codes, and tokens for calls before sign-in are fresh random UUIDs. The same Json settings serve
 * both the converter and the validator.
 */
package app.remote.api

import android.content.Context
import android.net.ConnectivityManager
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.serialization.ContentConverter
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer
import java.nio.charset.Charset
import kotlinx.serialization.json.Json
import java.util.UUID

class ApiRepositoryImpl(
    private val context: Context,
    override val session: ApiHeader,
    override val requestBody: ApiRequestBody,
    override val apiEndpointProvider: ApiEndpointHelper,
) : ApiRepository {

    /**
     * Unknown keys from the server are ignored rather than failing decoding, and properties left
     * at their defaults are still written into request bodies.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    /**
     * Built lazily, so the client and its plugins exist only once the first call needs them, and
     * are then reused.
     */
    override val httpClient: HttpClient by lazy {
        HttpClient(CIO) {
            // Non-success statuses do not throw on their own; the validator below decides what
            // fails.
            expectSuccess = false
            install(ContentNegotiation) { register(ContentType.Application.Json, AnswerConverter(json)) }
            install(HttpTimeout)
            HttpResponseValidator {
                validateResponse { response -> ResponseStatusValidator(json)(response) }
            }
            defaultRequest { header("X-Api-Key", session.apiKey) }
        }
    }

    override fun isNetworkAvailable(): Boolean {
        // A missing service, no active network or a network not yet connected all yield false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    override fun handleResponse(response: BaseApiResponse) {
        if (response.errorCode == 7 || response.errorCode == 12) {
            throw YunoCalendarThrowable(response.errorCode, response.message)
        }
    }

    /**
     * Each call gives a new value, so no two requests share a token.
     */
    override fun generateSpecialToken(): String = UUID.randomUUID().toString()
}

/**
 * JSON bodies through kotlinx.serialization; an answer read as a star-projected type (`ApiResponse<*>`)
 * gets its unknown parts as [JsonElement].
 */
private class AnswerConverter(
    private val json: Json,
    private val converter: ContentConverter = KotlinxSerializationConverter(json),
) : ContentConverter by converter {

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun deserialize(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? {
        val type = typeInfo.kotlinType
        // For example, ApiResponse<JsonElement> has every argument known and goes to the standard
        // converter, while ApiResponse<*> has a null argument type and takes the path below.
        if (type == null || type.arguments.all { it.type != null }) {
            return converter.deserialize(charset, typeInfo, content)
        }
        val module = json.serializersModule
        // Each star argument becomes JsonElement's serializer, so ApiResponse<*> is decoded as
        // ApiResponse<JsonElement>; the nullability of the outer type is kept.
        val arguments = type.arguments.map { argument -> argument.type?.let { module.serializer(it) } ?: JsonElement.serializer() }
        val serializer = module.serializer(typeInfo.type, arguments, type.isMarkedNullable)
        // The whole body is read into memory and decoded as text in the response charset.
        return json.decodeFromString(serializer, String(content.toByteArray(), charset))
    }
}

/** Log lines of the API calls. */
internal object AppLogger {
    fun log(message: String) {
        android.util.Log.d("ApiRepository", message)
    }
}
