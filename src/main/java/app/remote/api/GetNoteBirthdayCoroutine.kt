/*
 * Fetches the notes and birthdays between startTime and endTime from "note-birthday/get", building
 * its own payload from the shared state's uuid, the stored token and the note argument.
 */
package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.note.GetUserAccountNoteAndBirthdayApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.GetUserAccountNotesAndBirthdayRequest
import io.ktor.client.call.body
import io.ktor.client.plugins.timeout
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal suspend fun ApiRepository.getNoteBirthday(note: String, startTime:Long,endTime:Long, timeoutMillis: Long): ApiResponse<GetUserAccountNoteAndBirthdayApiResponseData> {
    // This function makes no network check and sets no Authorization header; the token goes in the
    // body, and getNoteBirthdayWithTimeout does the connectivity check.
    val payload = GetUserAccountNotesAndBirthdayRequest(state.getRequiredRequestBody().uuid,tokenStore.getToken(),note,startTime,endTime)

    val endP1 = endpoint.getApiEndpoint("api", "note-birthday/get")
    val response = httpClient.post(endP1) {
        contentType(ContentType.Application.Json)
        setBody(payload)
        // Ktor's request timeout applies to this call only and is given the same value as the
        // caller's withTimeout limit.
        timeout { requestTimeoutMillis = timeoutMillis }
    }.body<ApiResponse<GetUserAccountNoteAndBirthdayApiResponseData>>()
    handleResponse(response)
    return response
}
