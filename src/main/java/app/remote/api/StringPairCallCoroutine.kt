/*
 * Calls callStringPair with isCache set to true, forwarding the key and value.
 */
package app.remote.api

internal suspend fun ApiRepository.stringPairCall(requestKey: String, requestValue: String) = callStringPair(
    requestKey = requestKey,
    requestValue = requestValue,
    isCache = true
)
