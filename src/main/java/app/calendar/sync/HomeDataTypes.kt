package app.calendar.sync

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A yes/no state read again each time [state] is asked for (null while unknown). */
class FlagState(private val read: () -> Boolean?) {
    private val flow = MutableStateFlow(read())

    val state: StateFlow<Boolean?>
        get() = flow.also { it.value = read() }
}

/** The latest calendar data version as last checked (the region data version). */
class DataVersionStore(private val repository: app.calendar.settings.CalendarRegionRepository) {
    suspend fun getLatestVersion(): String = repository.getRegionDataVersion()
}
