/*
 * Forwards forceReload to owner.refreshCalendar and returns whatever that call yields.
 */
package app.calendar.sync

internal class RefreshCalendarData(
    private val owner: AppDataManager,
    private val forceReload: Boolean,
) {
    suspend operator fun invoke(): Any? = owner.refreshCalendar(forceReload)
}
