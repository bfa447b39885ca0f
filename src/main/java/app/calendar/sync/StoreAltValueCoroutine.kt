/*
 * Writes the given string into the notes repository's data store as a StoreAltValueBlock, with
 * null as the block's second argument.
 */
package app.calendar.sync

import app.calendar.data2.updateDataStore
import app.calendar.settings.StoreAltValueBlock

suspend fun storeAltValueCoroutine(repository: AppDataManager, value: String) {
    val dataStore = repository.notesRepository.dataStore
    updateDataStore(dataStore, StoreAltValueBlock(value, null))
}
