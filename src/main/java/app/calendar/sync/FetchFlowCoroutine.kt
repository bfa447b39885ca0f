/*
 * Reads one value from the repository's settings stream through firstValue and returns it untyped.
 */
package app.calendar.sync

import app.ads.firstValue

suspend fun fetchFlowCoroutine(repository: AppDataManager): Any? {
    return repository.observeSettings().firstValue()
}
