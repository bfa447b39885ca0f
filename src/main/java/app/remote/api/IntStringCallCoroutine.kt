/*
 * Calls callIntString with its third argument fixed to true.
 */
package app.remote.api

internal suspend fun ApiRepository.intStringCall(pageIndex: Int, query: String) = callIntString(pageIndex, query, true)
