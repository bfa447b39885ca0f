/*
 * Forwards one index and key lookup to the repository's getData, always passing true.
 */
package app.remote.api

internal class GetDataWithCacheCall(
    private val repository: ApiRepository,
    private val index: Int,
    private val key: String
) {
    suspend operator fun invoke(): Any? {
        return repository.getData(index, key, true)
    }
}
