/*
 * Passes the request, account id and enabled flag straight to calendarDao.saveCalendarNote in one
 * suspending call.
 */
package app.calendar.sync

internal class SyncCalendarNotes(
    private val owner: AppDataManager,
    private val request: Ni.w_2,
    private val accountId: String,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        owner.calendarDao.saveCalendarNote(request, accountId, enabled)
    }
}
