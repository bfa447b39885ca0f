/*
 * Writes the given string into the notes repository's data store as a StoreValueBlock, with null
 * as the block's second argument.
 */
package app.calendar.sync

import app.calendar.data2.updateDataStore
import app.calendar.settings.StoreValueBlock

suspend fun storeValueCoroutine(repository: AppDataManager, value: String) {
    val dataStore = repository.notesRepository.dataStore
    updateDataStore(dataStore, StoreValueBlock(value, null))
}
