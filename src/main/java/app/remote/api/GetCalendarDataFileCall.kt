package app.remote.api

import io.ktor.client.call.body
import kotlinx.serialization.json.JsonPrimitive

/** A file of the server's latest calendar data ([name]: `<yy>`, `<yy>_longweekend`, `<yy>_longweekend_special`), gzipped JSON as the assets ship it. */
internal class GetCalendarDataFileCall(private val repository: ApiRepository, private val name: String) {
    suspend operator fun invoke(): ByteArray = repository.postField("calendarData/file", "value", JsonPrimitive(name)).body()
}
