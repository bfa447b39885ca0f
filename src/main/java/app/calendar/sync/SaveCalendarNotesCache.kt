/*
 * Saves the payload through saveBirthday. When an account is set, it also stores an upload cache
 * row and then syncs cache flags. Both paths finish by setting notesSynced and notesDone to true.
 */
package app.calendar.sync

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom

internal class SaveCalendarNotesCache(
    private val owner: AppDataManager,
    private val userId: String,
    private val payload: String,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke() {
        owner.calendarDao.saveBirthday(userId, payload, forceRefresh)
        if (owner.currentAccount == null) {
            owner.notesSynced = true
            owner.notesDone = true
        } else {
            owner.insertNotesUploadCache(CalendarNotesUploadCacheRoom(userId, payload))
            CalendarSyncHelper.syncNotesCacheFlags(owner)
            owner.notesSynced = true
            owner.notesDone = true
        }
    }
}
