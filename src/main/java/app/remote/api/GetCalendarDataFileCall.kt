package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A file of the server's latest calendar data ([name]: `<yy>`, `<yy>_longweekend`, `<yy>_longweekend_special`), gzipped JSON as the assets ship it. */
internal class GetCalendarDataFileCall(private val repository: ApiRepository, private val name: String) {
    suspend operator fun invoke(): ByteArray {
        if (!repository.checkNetwork()) {
            throw NetworkConnectionException()
        }
        val required = repository.state.getRequiredRequestBody()
        return repository.httpClient.post(repository.endpoint.getApiEndpoint("api", "calendarData/file")) {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("clientInfo", required.clientInfo)
                put("uuid", required.uuid)
                put("value", name)
            })
        }.body()
    }
}
