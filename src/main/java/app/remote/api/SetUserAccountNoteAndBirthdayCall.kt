/*
 * Sends a user's note together with birthday data as one JSON POST to the note-birthday/add
 * endpoint and returns the decoded response. The body is built fresh from the repository's
 * required uuid, the session token, the note text and both request-data objects. No
 * network-availability check runs before sending. A per-request timeout comes from the
 * constructor.
 */
package app.remote.api

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteAndBirthdayApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNotesAndBirthdayRequest
import io.ktor.client.call.body
import io.ktor.client.plugins.timeout
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class SetUserAccountNoteAndBirthdayCall(
    private val repository: ApiRepository,
    private val note: String,
    private val noteRequestData: SetUserAccountNoteApiRequestData,
    private val birthdayRequestData: SetBirthdayApiRequestData,
    private val timeMillis: Long
) {
    suspend operator fun invoke(): ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData> {
        // Only the uuid is read from the shared required fields. The rest of the body comes from
        // the session and the constructor arguments.
        val requiredRequestBody = repository.requestBody.requiredRequestBody
        // The token travels in the request body, so no Authorization header is set here
        val requestBody = SetUserAccountNotesAndBirthdayRequest(
            requiredRequestBody.uuid,
            repository.session.token,
            note,
            noteRequestData,
            birthdayRequestData
        )
        val apiEndpoint = repository.apiConfig.getApiEndpoint("api", "note-birthday/add")
        val client = repository.httpClient()
        val response: ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData> = client.post(apiEndpoint) {
            contentType(ContentType.Application.Json)
            setBody(requestBody)
            // timeMillis bounds this request alone and is applied through Ktor's HttpTimeout
            // plugin. Other calls on the same client keep their own timeouts.
            timeout { requestTimeoutMillis = timeMillis }
        }.body()
        // handleResponse runs before the return, so its effects happen before the caller sees the
        // response. If it throws, nothing is returned.
        repository.handleResponse(response)
        return response
    }
}
